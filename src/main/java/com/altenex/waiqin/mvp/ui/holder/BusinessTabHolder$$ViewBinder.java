/*
 * Connects a BusinessTabHolder to the views of its row. bind looks up seven display views by id
 * and stores them in the holder's fields. It then gives each of the three action buttons and the
 * title area its own click listener, and all four forward to the same onClicks method, which tells
 * them apart by view id. unbind clears the stored view fields.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class BusinessTabHolder$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.holder.BusinessTabHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // An optional lookup returns null when the layout lacks the id, so the matching field stays
    // null and the bind does not fail.
    view = finder.findOptionalView(source, R.id.iv_base_is_hie, null);
    target.mHie = finder.castView(view, R.id.iv_base_is_hie, "field 'mHie'");
    view = finder.findOptionalView(source, R.id.tv_base_intro, null);
    target.mIntro = finder.castView(view, R.id.tv_base_intro, "field 'mIntro'");
    view = finder.findOptionalView(source, R.id.tv_base_date, null);
    target.mDate = finder.castView(view, R.id.tv_base_date, "field 'mDate'");
    view = finder.findOptionalView(source, R.id.tv_base_time, null);
    target.mTime = finder.castView(view, R.id.tv_base_time, "field 'mTime'");
    view = finder.findOptionalView(source, R.id.iv_base_id, null);
    target.mId = finder.castView(view, R.id.iv_base_id, "field 'mId'");
    view = finder.findOptionalView(source, R.id.iv_base_radio, null);
    target.mRadio = finder.castView(view, R.id.iv_base_radio, "field 'mRadio'");
    view = finder.findOptionalView(source, R.id.iv_base_action, null);
    target.mAction = finder.castView(view, R.id.iv_base_action, "field 'mAction'");
    // A required lookup makes the bind throw, with a message naming onClicks, if the id is
    // missing, because the click handler has to be attached.
    view = finder.findRequiredView(source, R.id.bt_base_action1, "method 'onClicks'");
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap triggers onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_base_action2, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_base_action3, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_base_title, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mHie = null;
    target.mIntro = null;
    target.mDate = null;
    target.mTime = null;
    target.mId = null;
    target.mRadio = null;
    target.mAction = null;
  }
}
