/*
 * Binds TransferActivity's view fields and search click to the inflated layout once the parent
 * binder has bound its own views, and clears those fields on unbind. The mask, the two lists and
 * the two dividers are looked up as optional views, so each may be left null if the layout lacks
 * it. The search row is required, and its clicks go through a debouncing listener to the
 * activity's onClick.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class TransferActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.TransferActivity> extends com.altenex.waiqin.mvp.ui.activity.BacksActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findOptionalView(source, R.id.iv_mask, null);
    target.mMask = finder.castView(view, R.id.iv_mask, "field 'mMask'");
    view = finder.findOptionalView(source, R.id.rv_transfer_member, null);
    target.mMemberRecycleView = finder.castView(view, R.id.rv_transfer_member, "field 'mMemberRecycleView'");
    view = finder.findOptionalView(source, R.id.rv_transfer_department, null);
    target.mDepartmentRecycleView = finder.castView(view, R.id.rv_transfer_department, "field 'mDepartmentRecycleView'");
    view = finder.findOptionalView(source, R.id.iv_divider1, null);
    target.mDivider1 = finder.castView(view, R.id.iv_divider1, "field 'mDivider1'");
    view = finder.findOptionalView(source, R.id.iv_divider2, null);
    target.mDivider2 = finder.castView(view, R.id.iv_divider2, "field 'mDivider2'");
    // Unlike the lookups above, this lookup is required, so a layout without rl_transfer_search
    // stops binding with an error instead of leaving a null.
    view = finder.findRequiredView(source, R.id.rl_transfer_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the five view fields are cleared here; the click listener set on the search row in bind
    // is left attached to that view.
    target.mMask = null;
    target.mMemberRecycleView = null;
    target.mDepartmentRecycleView = null;
    target.mDivider1 = null;
    target.mDivider2 = null;

  }
}
