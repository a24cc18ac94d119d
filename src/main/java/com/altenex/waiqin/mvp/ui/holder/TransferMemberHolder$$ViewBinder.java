/*
 * Wires a TransferMemberHolder to its item view through ButterKnife, filling mName on bind and
 * clearing it on unbind.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class TransferMemberHolder$$ViewBinder<T extends TransferMemberHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is an optional lookup, so a layout without this id leaves mName null instead of
    // throwing.
    view = finder.findOptionalView(source, R.id.tv_transfer_member_name, null);
    target.mName = finder.castView(view, R.id.tv_transfer_member_name, "field 'mName'");
  }

  @Override
  public void unbind(T target) {
    target.mName = null;
  }
}
