/*
 * Binds LoginActivity's two input fields and the login button after the parent binder. All three
 * are required, so a layout missing any of them throws at bind time, with the field or method name
 * in the message. The button click calls login through a debouncing listener, and unbind clears
 * only the two field references.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.ui.common.WEActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.LoginActivity> extends WEActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_login_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.et_login_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.et_login_password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.bt_login, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mName = null;
    target.mPassword = null;
  }
}
