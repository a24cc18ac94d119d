/*
 * Base fragment for screens with an empty-state text view. Subclasses show or hide it through the
 * two helpers, and the network-error hook is left empty here.
 */
package com.altenex.waiqin.mvp.ui.fragment;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.ui.common.WEFragment;
import com.jess.arms.mvp.BasePresenter;

public abstract class StateFragment<P extends BasePresenter> extends WEFragment<P> {

    /**
     * Bound through ButterKnife and optional, so layouts without this view leave it null.
     */
    @Nullable
    @Bind(R.id.noOrderText)
    TextView mNoOrderText;

    protected void showNothingPlaceHolder() {
        mNoOrderText.setVisibility(View.VISIBLE);
    }

    protected void hideNothingPlaceHolder() {
        mNoOrderText.setVisibility(View.GONE);
    }

    protected void showNetBadPlaceHodler() {

    }
}
