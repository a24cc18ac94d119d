/*
 * Stores the seven views of a status-step row on a StatusDetailsHolder: the time layout, the two
 * connector lines, title, content, time and the remarks list. Every lookup is optional, so a
 * layout missing an id leaves that field null instead of failing, and castView casts each found
 * view to its field's type. unbind nulls the same seven fields.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class StatusDetailsHolder$$ViewBinder<T extends StatusDetailsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.timeLayout, null);
    target.mTimeLayout = finder.castView(view, R.id.timeLayout, "field 'mTimeLayout'");
    view = finder.findOptionalView(source, R.id.start_line, null);
    target.mStartLine = finder.castView(view, R.id.start_line, "field 'mStartLine'");
    view = finder.findOptionalView(source, R.id.end_line, null);
    target.mEndLine = finder.castView(view, R.id.end_line, "field 'mEndLine'");
    view = finder.findOptionalView(source, R.id.statusTitle, null);
    target.mTitle = finder.castView(view, R.id.statusTitle, "field 'mTitle'");
    view = finder.findOptionalView(source, R.id.statusContent, null);
    target.mContent = finder.castView(view, R.id.statusContent, "field 'mContent'");
    view = finder.findOptionalView(source, R.id.statusTime, null);
    target.mTime = finder.castView(view, R.id.statusTime, "field 'mTime'");
    view = finder.findOptionalView(source, R.id.statusRemarks, null);
    // The remarks RecyclerView is bound like the text views; the holder gives it a nested adapter
    // only when the step has remarks.
    target.mRecyclerView = finder.castView(view, R.id.statusRemarks, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mTimeLayout = null;
    target.mStartLine = null;
    target.mEndLine = null;
    target.mTitle = null;
    target.mContent = null;
    target.mTime = null;
    target.mRecyclerView = null;
  }
}
