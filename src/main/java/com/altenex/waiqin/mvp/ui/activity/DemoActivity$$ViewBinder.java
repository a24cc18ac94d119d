/*
 * Binds DemoActivity's views after the parent binder. It looks up the RecyclerView and both
 * buttons, all required, stores the list in mRecyclerView and routes both button clicks to
 * onClicks. A missing view throws, with the field or method name in the message. unbind clears the
 * list reference after the parent's unbind.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.ui.common.WEActivity$$ViewBinder;

public class DemoActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.DemoActivity> extends WEActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.bt_demo_edit, "method 'onClicks'");
    // ButterKnife's debouncing listener ignores further debounced clicks until its posted
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_demo_cancel, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
  }
}
