/*
 * Connects the title, content, time and read-state text views of a message row to a
 * MessageItemHolder, and sets them back to null in unbind. All four are optional lookups, so a
 * view missing from the row layout leaves its field null rather than failing the bind. No click
 * listeners are attached here.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class MessageItemHolder$$ViewBinder<T extends MessageItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_message_title, null);
    target.mTitle = finder.castView(view, R.id.tv_message_title, "field 'mTitle'");
    view = finder.findOptionalView(source, R.id.tv_message_content, null);
    target.mContent = finder.castView(view, R.id.tv_message_content, "field 'mContent'");
    view = finder.findOptionalView(source, R.id.tv_message_is_time, null);
    target.mTime = finder.castView(view, R.id.tv_message_is_time, "field 'mTime'");
    view = finder.findOptionalView(source, R.id.tv_message_is_read, null);
    target.mRead = finder.castView(view, R.id.tv_message_is_read, "field 'mRead'");
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
    target.mTime = null;
    target.mRead = null;
  }
}
