/*
 * Binds the optional toolbar back button for BacksActivity subclasses after the WEActivity binder
 * runs, and nulls it on unbind.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class BacksActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.BacksActivity> extends com.altenex.waiqin.mvp.ui.common.WEActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findOptionalView returns null when the layout has no toolbar_back, so mBack may be null.
    view = finder.findOptionalView(source, R.id.toolbar_back, null);
    target.mBack = finder.castView(view, R.id.toolbar_back, "field 'mBack'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mBack = null;
  }
}
