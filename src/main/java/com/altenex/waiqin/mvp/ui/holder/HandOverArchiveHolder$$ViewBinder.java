/*
 * Binds a HandOverArchiveHolder's archive number text, storage status text and file-list container
 * into its fields; unbind clears all three.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class HandOverArchiveHolder$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.holder.HandOverArchiveHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is optional, so an id absent from the layout leaves its field null and the
    // bind does not fail.
    view = finder.findOptionalView(source, R.id.tv_id, null);
    target.mId = finder.castView(view, R.id.tv_id, "field 'mId'");
    view = finder.findOptionalView(source, R.id.tv_is_storage, null);
    target.mStorage = finder.castView(view, R.id.tv_is_storage, "field 'mStorage'");
    view = finder.findOptionalView(source, R.id.ll_file_container, null);
    target.mContainer = finder.castView(view, R.id.ll_file_container, "field 'mContainer'");
  }

  @Override
  public void unbind(T target) {
    target.mId = null;
    target.mStorage = null;
    target.mContainer = null;
  }
}
