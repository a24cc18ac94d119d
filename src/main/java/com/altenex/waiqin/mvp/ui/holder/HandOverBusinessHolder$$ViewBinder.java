/*
 * Binds a HandOverBusinessHolder's four text views (title, status, amount and unreceived amount)
 * into its fields; unbind sets them back to null.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class HandOverBusinessHolder$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.holder.HandOverBusinessHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is optional, so a layout lacking one of these ids never makes bind fail; the
    // field is simply left null.
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findOptionalView(source, R.id.tv_status, null);
    target.mStatus = finder.castView(view, R.id.tv_status, "field 'mStatus'");
    view = finder.findOptionalView(source, R.id.tv_amount, null);
    target.mAmount = finder.castView(view, R.id.tv_amount, "field 'mAmount'");
    view = finder.findOptionalView(source, R.id.tv_not_receive, null);
    target.mNotReceive = finder.castView(view, R.id.tv_not_receive, "field 'mNotReceive'");
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mStatus = null;
    target.mAmount = null;
    target.mNotReceive = null;
  }
}
