/*
 * Base for back-enabled screens that have an empty-state text. Subclasses call
 * showNothingPlaceHolder and hideNothingPlaceHolder to show or hide the optionally bound
 * noOrderText view.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.jess.arms.mvp.BasePresenter;

public abstract class StateActivity<P extends BasePresenter> extends BacksActivity<P> {


    /**
     * Bound optionally, so it stays null when the subclass layout has no noOrderText view.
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
