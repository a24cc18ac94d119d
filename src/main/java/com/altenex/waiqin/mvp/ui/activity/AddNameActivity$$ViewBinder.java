/*
 * Wires AddNameActivity's views after the parent binder has bound the inherited ones. It looks up
 * the company-name input and the submit button by id, stores them on the activity, and routes
 * submit clicks to the activity's submit method. unbind runs the parent's unbind, then nulls both
 * references.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class AddNameActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.AddNameActivity> extends com.altenex.waiqin.mvp.ui.activity.BacksActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent bind runs first, so the inherited back-button field is set before this screen's
    // own views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.industryRegionContent, "field 'mIndustryRegionContent'");
    target.mIndustryRegionContent = finder.castView(view, R.id.industryRegionContent, "field 'mIndustryRegionContent'");
    // This is a required lookup, so binding fails if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one burst of taps triggers a single submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mIndustryRegionContent = null;
    target.submit = null;
  }
}
