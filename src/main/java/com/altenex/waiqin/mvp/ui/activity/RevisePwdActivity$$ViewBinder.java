/*
 * Connects RevisePwdActivity's layout views to its fields and click handler through ButterKnife.
 * bind lets the BacksActivity binder handle inherited views first. It then finds each required
 * view by id, casts it to the field's type, and attaches debouncing click listeners to the submit
 * button and the eye icon. unbind calls the parent and then clears the same eight fields, so the
 * activity stops holding those views.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class RevisePwdActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.RevisePwdActivity> extends com.altenex.waiqin.mvp.ui.activity.BacksActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so inherited fields are set before this class binds its own views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView makes binding fail if the id is missing from the layout, and the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_mask, "field 'mMask'");
    target.mMask = finder.castView(view, R.id.iv_mask, "field 'mMask'");
    view = finder.findRequiredView(source, R.id.userName, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.userName, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.userXname, "field 'mUserXName'");
    target.mUserXName = finder.castView(view, R.id.userXname, "field 'mUserXName'");
    view = finder.findRequiredView(source, R.id.userDepartment, "field 'mUserDepartment'");
    target.mUserDepartment = finder.castView(view, R.id.userDepartment, "field 'mUserDepartment'");
    view = finder.findRequiredView(source, R.id.userAvatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.userAvatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.oldPwd, "field 'oldPwd'");
    target.oldPwd = finder.castView(view, R.id.oldPwd, "field 'oldPwd'");
    view = finder.findRequiredView(source, R.id.newPwd, "field 'newPwd'");
    target.newPwd = finder.castView(view, R.id.newPwd, "field 'newPwd'");
    // The submit view serves two purposes: it fills mSubmit and it triggers onClick, and the error
    // text names both.
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on submit reaches
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The eye icon has no field, so only its click is bound, to the same onClick that switches on
    // the view id.
    view = finder.findRequiredView(source, R.id.iv_revise_eye, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    // Parent fields are cleared first, then the fields this binder set in bind.
    super.unbind(target);

    target.mMask = null;
    target.mUserName = null;
    target.mUserXName = null;
    target.mUserDepartment = null;
    target.userAvatar = null;
    target.oldPwd = null;
    target.newPwd = null;
    target.mSubmit = null;
  }
}
