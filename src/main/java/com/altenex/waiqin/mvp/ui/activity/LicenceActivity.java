/*
 * A BusinessBaseActivity screen for licences. It supplies a TypeItem3 tab item keyed by
 * BusinessTabFragment.LICENCE, the shared activity_business layout, and a pair of request modules:
 * LicenceItem for the list and LicenceNode for requests. Its component setup and data loading
 * defer to the base class.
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

public class LicenceActivity extends BusinessBaseActivity {
    @Override
    protected BusinessBaseContract.TabTypeItem getTypeItem() {
        // Only the LICENCE key differs here from the hand-over information screen's tab item.
        return new TypeItem3(mWeApplication, this,BusinessTabFragment.LICENCE);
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
        return Api.RequestModule.LicenceItem;
    }

    @Override
    public Api.RequestModule getRequestModule() {
        return Api.RequestModule.LicenceNode;
    }
}
