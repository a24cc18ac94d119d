/*
 * Wires the list-row views into a HandOverHolder target and clears them again. bind looks up seven
 * display views with findOptionalView, so an absent one leaves its field null, and three buttons
 * with findRequiredView, which fails when the id is missing from the row. Each button's click goes
 * through a DebouncingOnClickListener to target.onClicks, which then chooses the action by view
 * id. unbind drops every field reference it set.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class HandOverHolder$$ViewBinder<T extends HandOverHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // The description names the click method, so a missing button is reported against onClicks;
    // the same view object is stored in the field and given the listener.
    view = finder.findRequiredView(source, R.id.bt_base_action1, "method 'onClicks'");
    target.mAction1 = finder.castView(view, R.id.bt_base_action1, "field 'mAction1'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_base_action2, "method 'onClicks'");
    target.mAction2 = finder.castView(view, R.id.bt_base_action2, "field 'mAction2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_base_action3, "method 'onClicks'");
    target.mAction3 = finder.castView(view, R.id.bt_base_action3, "field 'mAction3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Only the fields are set to null; the click listeners attached in bind remain on the views.
   */
  @Override
  public void unbind(T target) {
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
