/*
 * Binds the tab fragment's list, refresh layout and empty-order text from the source view after
 * the parent binder has bound its own fields. On unbind it clears those three fields after the
 * parent unbinds, so the fragment keeps no views once they are torn down.
 */
package com.altenex.waiqin.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class BusinessTabFragment$$ViewBinder<T extends BusinessTabFragment> extends StateFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is optional, so a missing id leaves the field null rather than failing, which
    // matches the @Nullable fields.
    view = finder.findOptionalView(source, R.id.recyclerView, null);
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findOptionalView(source, R.id.SwipeRefreshLayout, null);
    target.mSwipeRefreshLayout = finder.castView(view, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findOptionalView(source, R.id.noOrderText, null);
    target.mNoOrderText = finder.castView(view, R.id.noOrderText, "field 'mNoOrderText'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoOrderText = null;
  }
}
