/*
 * Binds the required status RecyclerView after the base binder, throwing with the field name if
 * the layout lacks it, and clears it on unbind.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class StatusDetailsActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.StatusDetailsActivity> extends BacksActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * The base binder is unbound before this field is cleared.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
  }
}
