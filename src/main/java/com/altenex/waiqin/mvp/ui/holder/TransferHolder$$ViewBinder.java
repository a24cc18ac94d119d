/*
 * Wires a TransferHolder to its row through ButterKnife. Two optional lookups fill mRadio and
 * mContent, and clicks on the row layout are routed to onClicks. unbind clears only the two fields
 * and leaves the click listener on the view.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class TransferHolder$$ViewBinder<T extends TransferHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.TransferRecycleImg, null);
    target.mRadio = finder.castView(view, R.id.TransferRecycleImg, "field 'mRadio'");
    view = finder.findOptionalView(source, R.id.TransferRecycleContent, null);
    target.mContent = finder.castView(view, R.id.TransferRecycleContent, "field 'mContent'");
    // This is a required lookup: unlike the two fields above, a layout without
    // TransferRecycleLayout makes bind fail with an exception.
    view = finder.findRequiredView(source, R.id.TransferRecycleLayout, "method 'onClicks'");
    // The debouncing listener suppresses back-to-back duplicate clicks before it forwards one to
    // onClicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClicks(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mRadio = null;
    target.mContent = null;
  }
}
