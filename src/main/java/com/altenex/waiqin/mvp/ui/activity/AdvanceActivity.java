/*
 * Advance-list screen built on BusinessBaseActivity's flow. It supplies a TypeItem3 for the
 * ADVANCES tab, the activity_business layout, and the AdvanceItem and AdvanceNode request modules.
 * It also adds a filter toggle: each icon click flips isFilter, swaps the icon, and shows or hides
 * the inherited filter container and mask with enter or exit animations.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.presenter.TypeItem3;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;

public class AdvanceActivity extends BusinessBaseActivity {

    @Nullable
    @Bind(R.id.iv_business_filter)
    ImageView mFilter;

    /**
     * Starts false, so the first click opens the filter panel and each later click flips it.
     */
    private boolean isFilter;

    @Override
    protected BusinessBaseContract.TabTypeItem getTypeItem() {
        // mWeApplication is inherited from the base activity, and ADVANCES selects the tab type.
        return new TypeItem3(mWeApplication, this, BusinessTabFragment.ADVANCES);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Only delegates to the parent; this screen adds no component wiring of its own.
        super.setupActivityComponent(appComponent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_business, null, false);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @OnClick({R.id.iv_business_filter})
    public void onClicks(View v) {
        // The click is dispatched on the view id; only the filter icon is handled.
        switch (v.getId()) {
            case R.id.iv_business_filter:
                filter();
                break;
        }
    }

    private void filter() {
        isFilter = !isFilter;
        // Shows the "pre" icon while the panel is open and the plain icon while it is closed.
        mFilter.setImageResource(isFilter ? R.mipmap.nav_filter_pre : R.mipmap.nav_filter);
        if (isFilter) {
            showFilterOption();
        } else {
            hideFilterOption();
        }
    }

    private void showFilterOption() {
        // mFilterContainer and mMask come from BusinessBaseActivity; both are made visible before
        // the enter animations are attached.
        mFilterContainer.setVisibility(View.VISIBLE);
        mMask.setVisibility(View.VISIBLE);
        //添加进入动画
        mFilterContainer.setAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.dd_menu_in));
        mMask.setAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.anim_dialog_show));
    }

    private void hideFilterOption() {
        // Both views are hidden with GONE, which also removes them from layout, and then the exit
        // animations are attached.
        mFilterContainer.setVisibility(View.GONE);
        mMask.setVisibility(View.GONE);
        //添加离开动画
        mFilterContainer.setAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.dd_menu_out));
        mMask.setAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.anim_dialog_disappear));
    }

    @Override
    public Api.RequestModule getListModule() {
        // Item-list requests use AdvanceItem, and getRequestModule below supplies AdvanceNode for
        // node requests.
        return Api.RequestModule.AdvanceItem;
    }

    @Override
    public Api.RequestModule getRequestModule() {
        return Api.RequestModule.AdvanceNode;
    }
}
