/*
 * Audit-name list screen that reuses BusinessBaseActivity's flow. It supplies a TypeItem1 for the
 * AUDIT_NAME tab, the activity_business layout, and the AuditNameItem and AuditNameNode request
 * modules. Component and data setup are delegated entirely to the parent.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.presenter.TypeItem1;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;

public class AuditNameActivity extends BusinessBaseActivity {

    @Override
    protected BusinessBaseContract.TabTypeItem getTypeItem() {
        // mWeApplication is inherited, and AUDIT_NAME selects the tab type built by TypeItem1.
        return new TypeItem1(mWeApplication, this, BusinessTabFragment.AUDIT_NAME);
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
        // List requests use AuditNameItem, and node requests use AuditNameNode below.
        return Api.RequestModule.AuditNameItem;
    }

    @Override
    public Api.RequestModule getRequestModule() {
        return Api.RequestModule.AuditNameNode;
    }
}
