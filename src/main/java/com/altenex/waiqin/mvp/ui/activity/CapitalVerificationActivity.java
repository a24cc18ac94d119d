/*
 * Capital verification variant of the tabbed business screen. It reuses the shared
 * activity_business layout, gives the pages a TypeItem3 item type, and returns separate modules
 * for node and item requests; pages, tabs and edit mode all come from the base class.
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

public class CapitalVerificationActivity extends BusinessBaseActivity {

    @Override
    protected BusinessBaseContract.TabTypeItem getTypeItem() {
        // Built fresh on each call; initFragments calls this once per node, so each page gets its
        // own object.
        return new TypeItem3(mWeApplication, this, BusinessTabFragment.CAPITAL_VERIFICATION);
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
        return Api.RequestModule.CapitalVerificationNode;
    }

    @Override
    public Api.RequestModule getListModule() {
        return Api.RequestModule.CapitalVerificationItem;
    }
}
