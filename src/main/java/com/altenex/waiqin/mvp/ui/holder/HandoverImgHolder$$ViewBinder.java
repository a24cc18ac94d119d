/*
 * Attaches the image view and the delete label of an image row to a HandoverImgHolder and clears
 * them in unbind. Both are optional lookups, so either field stays null when its id is absent from
 * the row.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class HandoverImgHolder$$ViewBinder<T extends HandoverImgHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.handoverImgView, null);
    target.mImgView = finder.castView(view, R.id.handoverImgView, "field 'mImgView'");
    view = finder.findOptionalView(source, R.id.deleteImg, null);
    target.mDelete = finder.castView(view, R.id.deleteImg, "field 'mDelete'");
  }

  @Override
  public void unbind(T target) {
    target.mImgView = null;
    target.mDelete = null;
  }
}
