/*
 * Account information screen built on BusinessBaseActivity: it supplies the layout, a TypeItem3
 * for the ACCOUNT tab, and the two request modules that choose which list and which node data are
 * requested.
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

/**
 * 账户信息界面
 * @see Api.RequestModule
 * @see TypeItem3
 */
public class AccountActivity extends BusinessBaseActivity {

    @Override
    protected BusinessBaseContract.TabTypeItem getTypeItem() {
        // mWeApplication is inherited; this activity is passed along so the item is tied to this
        // instance.
        return new TypeItem3(mWeApplication, this, BusinessTabFragment.ACCOUNT);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent and attachToRoot false, so the root's layout attributes are
        // not turned into params for any container at this point.
        return LayoutInflater.from(this).inflate(R.layout.activity_business, null, false);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 设置显示列表需要请求的数据
     */
    @Override
    public Api.RequestModule getListModule() {
        return Api.RequestModule.AccountItem;
    }

    /**
     * 设置界面显示的标题，以及需要请求的节点数据
     */
    @Override
    public Api.RequestModule getRequestModule() {
        return Api.RequestModule.AccountNode;
    }
}
