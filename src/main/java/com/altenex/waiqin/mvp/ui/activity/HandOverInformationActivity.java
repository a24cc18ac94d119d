/*
 * A BusinessBaseActivity screen for hand-over information. It supplies a TypeItem3 tab item keyed
 * by BusinessTabFragment.HANDOVER_INFORMATION, the shared activity_business layout, and a pair of
 * request modules: HandOverInformationItem for the list and HandOverInformationNode for requests.
 * Its component setup and data loading defer to the base class.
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

public class HandOverInformationActivity extends BusinessBaseActivity {
    @Override
    protected BusinessBaseContract.TabTypeItem getTypeItem() {
        // The tab item is built with the application and this activity, and the
        // HANDOVER_INFORMATION key selects its tab type.
        return new TypeItem3(mWeApplication, this,BusinessTabFragment.HANDOVER_INFORMATION);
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
        return Api.RequestModule.HandOverInformationItem;
    }

    @Override
    public Api.RequestModule getRequestModule() {
        return Api.RequestModule.HandOverInformationNode;
    }
}
