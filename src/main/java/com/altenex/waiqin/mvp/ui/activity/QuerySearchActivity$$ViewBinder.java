/*
 * Connects the query search layout to QuerySearchActivity fields after the superclass binder has
 * bound the inherited views, and routes clicks on the drop-down trigger and the cancel button to
 * the activity's onClicks. unbind clears the same five fields again once the superclass has
 * released its own.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class QuerySearchActivity$$ViewBinder<T extends QuerySearchActivity> extends BacksActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The list, refresh, keyword, type and prompt views are looked up as optional. A layout
    // lacking one of them leaves that field null instead of failing, which matches the @Nullable
    // fields in the activity.
    view = finder.findOptionalView(source, R.id.recyclerView, null);
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findOptionalView(source, R.id.SwipeRefreshLayout, null);
    target.mSwipeRefreshLayout = finder.castView(view, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findOptionalView(source, R.id.et_query_search_identify, null);
    target.mIdentify = finder.castView(view, R.id.et_query_search_identify, "field 'mIdentify'");
    view = finder.findOptionalView(source, R.id.tv_query_search_type, null);
    target.mType = finder.castView(view, R.id.tv_query_search_type, "field 'mType'");
    view = finder.findOptionalView(source, R.id.tv_prompt_Text, null);
    target.mPrompt = finder.castView(view, R.id.tv_prompt_Text, "field 'mPrompt'");
    // Both click targets are required, so a layout without either id makes bind throw with a
    // message naming onClicks. Each gets its own debounced listener, and onClicks tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.rl_search_down, "method 'onClicks'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClicks'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClicks(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIdentify = null;
    target.mType = null;
    target.mPrompt = null;
  }
}
