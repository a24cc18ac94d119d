/*
 * Binds AdvanceActivity's filter icon after the parent binder runs. It stores the icon in mFilter
 * and sends its debounced clicks to onClicks with the clicked view. unbind nulls mFilter after the
 * parent's unbind.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class AdvanceActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.AdvanceActivity> extends com.altenex.waiqin.mvp.ui.activity.BusinessBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // This is a required lookup, so binding fails if the layout lacks iv_business_filter.
    view = finder.findRequiredView(source, R.id.iv_business_filter, "method 'onClicks'");
    target.mFilter = finder.castView(view, R.id.iv_business_filter, "field 'mFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClicks(view);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mFilter = null;
  }
}
