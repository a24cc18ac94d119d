/*
 * Connects a QuerySearchHolder to the views of its row and removes those references again. bind
 * looks up each id in source, casts the view to the field's type and stores it on the target, and
 * unbind nulls those fields. The seven display views are optional lookups, so a layout without one
 * leaves that field null. The three buttons and the title row are required lookups, so a missing
 * id fails the bind, and each of these gets a debouncing click listener that forwards to
 * target.onClicks, which tells them apart by id.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class QuerySearchHolder$$ViewBinder<T extends QuerySearchHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The required lookup is described by the click method it serves; castView then stores the
    // same view in mAction1 for setData to style.
    view = finder.findRequiredView(source, R.id.bt_base_action1, "method 'onClicks'");
    target.mAction1 = finder.castView(view, R.id.bt_base_action1, "field 'mAction1'");
    // DebouncingOnClickListener suppresses repeated taps in quick succession before the holder
    // sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_base_action2, "method 'onClicks'");
    target.mAction2 = finder.castView(view, R.id.bt_base_action2, "field 'mAction2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_base_action3, "method 'onClicks'");
    target.mAction3 = finder.castView(view, R.id.bt_base_action3, "field 'mAction3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The title row is bound only for clicks, with no field to store it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.ll_base_title, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Only fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mHie = null;
    target.mIntro = null;
    target.mDate = null;
    target.mTime = null;
    target.mId = null;
    target.mRadio = null;
    target.mAction = null;
    target.mAction1 = null;
    target.mAction2 = null;
    target.mAction3 = null;
  }
}
