/*
 * Binds the search screen's views into the activity's fields after the parent binder has bound its
 * own, and clears them again on unbind. The list, search box, mask and prompt are looked up as
 * optional, so they can come out null. The refresh layout and the cancel button are required.
 * Cancel clicks are forwarded to the activity's onClick.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class TransferSearchActivity$$ViewBinder<T extends TransferSearchActivity> extends BacksActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so inherited fields are set before this screen's fields.
        super.bind(finder, target, source);
        View view;
        view = finder.findOptionalView(source, R.id.recyclerView, null);
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findOptionalView(source, R.id.et_transfer_search_identify, null);
        target.mIdentify = finder.castView(view, R.id.et_transfer_search_identify, "field 'mIdentify'");
        view = finder.findOptionalView(source, R.id.iv_mask, null);
        target.mMask = finder.castView(view, R.id.iv_mask, "field 'mMask'");
        view = finder.findOptionalView(source, R.id.tv_prompt_Text, null);
        target.mPrompt = finder.castView(view, R.id.tv_prompt_Text, "field 'mPrompt'");
        // A required lookup fails binding, with this description in the error, when the layout has
        // no such view.
        view = finder.findRequiredView(source, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        // The debouncing listener drops rapid repeat taps, so one burst of taps on cancel reaches
        // onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields stops the activity holding views after unbind; the cancel listener
        // stays on its view.
        target.mRecyclerView = null;
        target.mIdentify = null;
        target.mMask = null;
        target.mPrompt = null;
        target.mSwipeRefreshLayout = null;
    }
}
