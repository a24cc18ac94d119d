/*
 * Business licence variant of the tabbed business screen. It supplies the shared activity_business
 * layout, a TypeItem2 item type for the pages, and separate modules for node and item requests,
 * leaving all page and edit behaviour to the base class.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.presenter.TypeItem2;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;

public class BusinessLicenceActivity extends BusinessBaseActivity {

    @Override
    protected BusinessBaseContract.TabTypeItem getTypeItem() {
        // A new item type object is built on each call, and initFragments calls this once per
        // node.
        return new TypeItem2(mWeApplication, this, BusinessTabFragment.BUSINESS_LICENCE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Adds nothing to the parent's injection setup.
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
    public Api.RequestModule getRequestModule() {
        // Node requests and item requests use separate modules.
        return Api.RequestModule.BusinessLincenceNode;
    }

    @Override
    public Api.RequestModule getListModule() {
        return Api.RequestModule.BusinessLincenceItem;
    }
}
