/*
 * Binds EditNameActivity's views once the parent binder has run. The add-name row is required and
 * stored, and its debounced taps call onClick. The recycler view is required, and the mask image
 * is optional and may stay null. The submit button is required but is not kept in a field; its
 * taps call subimit. unbind nulls the three stored fields after the parent's unbind.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;
import com.zhy.autolayout.AutoLinearLayout;

public class EditNameActivity$$ViewBinder<T extends EditNameActivity> extends BacksActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.addNameLayout, "field 'mAddName' and method 'onClick'");
        target.mAddName = finder.castView(view, R.id.addNameLayout, "field 'mAddName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.editNameRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.editNameRecyclerView, "field 'mRecyclerView'");
        // Optional lookup: if the layout has no iv_mask, mMask stays null instead of bind failing.
        view = finder.findOptionalView(source, R.id.iv_mask, null);
        target.mMask = finder.castView(view, R.id.iv_mask, "field 'mMask'");
        // Bind fails if submit is missing from the layout, even though only its click handler uses
        // it.
        view = finder.findRequiredView(source, R.id.submit, "method 'subimit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.subimit();
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mAddName = null;
        target.mRecyclerView = null;
        target.mMask = null;
    }
}
