/*
 * Binds StateFragment's mNoOrderText through ButterKnife: bind looks up the optional view, casts
 * it to the field's type and assigns it, and unbind clears the field again.
 */
package com.altenex.waiqin.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class StateFragment$$ViewBinder<T extends StateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView passes the layout through with a null result when the id is missing,
    // matching the field's @Nullable.
    view = finder.findOptionalView(source, R.id.noOrderText, null);
    target.mNoOrderText = finder.castView(view, R.id.noOrderText, "field 'mNoOrderText'");
  }

  @Override public void unbind(T target) {
    target.mNoOrderText = null;
  }
}
