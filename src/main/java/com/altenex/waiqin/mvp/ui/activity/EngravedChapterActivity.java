/*
 * Sets up the shared business screen for the engraved chapter tab. It returns a TypeItem3 tagged
 * BusinessTabFragment.ENGRAVED_CHAPTER, inflates the common activity_business layout, and names
 * EngravedChapterItem and EngravedChapterNode as the list and node request modules. Component
 * setup and data loading are left to BusinessBaseActivity.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.presenter.TypeItem3;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;

public class EngravedChapterActivity extends BusinessBaseActivity {
    @Override
    protected BusinessBaseContract.TabTypeItem getTypeItem() {
        // mWeApplication is inherited from the base class and passed to the tab item together with
        // this screen.
        return new TypeItem3(mWeApplication,this,BusinessTabFragment.ENGRAVED_CHAPTER);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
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

    @Override
    public Api.RequestModule getListModule() {
        return Api.RequestModule.EngravedChapterItem;
    }

    @Override
    public Api.RequestModule getRequestModule() {
        return Api.RequestModule.EngravedChapterNode;
    }

}
