/*
 * Attaches a RemarkHolder's content and time text views by id; both are optional lookups, so a
 * missing id leaves the field null, and unbind clears both fields.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class RemarkHolder$$ViewBinder<T extends RemarkHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.statusRemarksContent, null);
    target.mRemarkContent = finder.castView(view, R.id.statusRemarksContent, "field 'mRemarkContent'");
    view = finder.findOptionalView(source, R.id.statusRemarksTime, null);
    target.mRemarkTime = finder.castView(view, R.id.statusRemarksTime, "field 'mRemarkTime'");
  }

  @Override public void unbind(T target) {
    target.mRemarkContent = null;
    target.mRemarkTime = null;
  }
}
