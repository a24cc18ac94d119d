/*
 * Binds HandOverActivity's list and refresh layout after the parent binder. Both use optional
 * lookups, so a missing view leaves its field null instead of throwing; unbind clears both fields.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class HandOverActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.HandOverActivity> extends StateActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findOptionalView returns null when the id is missing instead of throwing.
    view = finder.findOptionalView(source, R.id.recyclerView, null);
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findOptionalView(source, R.id.SwipeRefreshLayout, null);
    target.mSwipeRefreshLayout = finder.castView(view, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
