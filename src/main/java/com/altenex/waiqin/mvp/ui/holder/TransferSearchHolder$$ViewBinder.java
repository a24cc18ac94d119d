/*
 * Wires a TransferSearchHolder to its item view through ButterKnife, filling mName and mOrg on
 * bind and clearing both on unbind.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class TransferSearchHolder$$ViewBinder<T extends TransferSearchHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are optional, so a layout missing either id leaves that field null rather than
    // failing.
    view = finder.findOptionalView(source, R.id.tv_transfer_search_name, null);
    target.mName = finder.castView(view, R.id.tv_transfer_search_name, "field 'mName'");
    view = finder.findOptionalView(source, R.id.tv_transfer_search_org, null);
    target.mOrg = finder.castView(view, R.id.tv_transfer_search_org, "field 'mOrg'");
  }

  @Override
  public void unbind(T target) {
    target.mName = null;
    target.mOrg = null;
  }
}
