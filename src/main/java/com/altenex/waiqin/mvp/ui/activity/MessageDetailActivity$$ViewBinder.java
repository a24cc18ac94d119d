/*
 * Binds the single message-id TextView after the base binder, and clears it again on unbind.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class MessageDetailActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.MessageDetailActivity> extends BacksActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming mId, if the layout lacks this id, instead of returning null.
    view = finder.findRequiredView(source, R.id.tv_message_detail_id, "field 'mId'");
    target.mId = finder.castView(view, R.id.tv_message_detail_id, "field 'mId'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mId = null;
  }
}
