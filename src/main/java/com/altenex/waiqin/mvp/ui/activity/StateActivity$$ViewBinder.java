/*
 * Binds StateActivity's placeholder text view to mNoOrderText after the BacksActivity binder has
 * run, and clears it again on unbind.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class StateActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.StateActivity> extends com.altenex.waiqin.mvp.ui.activity.BacksActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findOptionalView returns null instead of failing when the layout has no noOrderText view, so
    // layouts without it still bind.
    view = finder.findOptionalView(source, R.id.noOrderText, null);
    target.mNoOrderText = finder.castView(view, R.id.noOrderText, "field 'mNoOrderText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mNoOrderText = null;
  }
}
