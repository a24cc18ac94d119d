/*
 * Binds the toolbar view of any WEActivity into mToolbar and clears it on unbind; subclass binders
 * call this bind before their own.
 */
package com.altenex.waiqin.mvp.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class WEActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.common.WEActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional: a layout without a toolbar leaves mToolbar null.
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.mToolbar = view;
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
