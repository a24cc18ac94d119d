/*
 * Finds and casts UserActivity's list and refresh views into its fields after the base binder has
 * set the toolbar, and clears them again on unbind. A missing required view fails binding with a
 * message that names the field.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.ui.common.WEActivity$$ViewBinder;

public class UserActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.UserActivity> extends WEActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs WEActivity's binding first, so mToolbar is set before the subclass fields are.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
