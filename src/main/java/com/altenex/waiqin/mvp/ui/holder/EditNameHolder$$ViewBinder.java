/*
 * Binds an EditNameHolder's two views, the text at editName_recycleContent and the image at
 * hasPassImg, into its fields; unbind clears them.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class EditNameHolder$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.holder.EditNameHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so a layout missing either id makes bind throw instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.editName_recycleContent, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.editName_recycleContent, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.hasPassImg, "field 'mHasPassImg'");
    target.mHasPassImg = finder.castView(view, R.id.hasPassImg, "field 'mHasPassImg'");
  }

  @Override
  public void unbind(T target) {
    target.mContent = null;
    target.mHasPassImg = null;
  }
}
