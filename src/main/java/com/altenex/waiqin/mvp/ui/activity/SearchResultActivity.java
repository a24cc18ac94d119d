/*
 * Search results screen built on BusinessBaseActivity, with this activity acting as the item
 * handler. It reuses the business list layout and hides the edit button. On each item it relabels
 * the first two action buttons and hides the third. Action one opens ready data for the item,
 * action two opens progress update with a bundle that includes the search-result constant, and
 * action three does nothing. setupActivityComponent is empty, and both request-module getters
 * return null.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;

public class SearchResultActivity extends BusinessBaseActivity implements BusinessBaseContract.TabTypeItem<BusinessData> {


    @Override
    protected BusinessBaseContract.TabTypeItem getTypeItem() {
        // Returning this makes this activity's initView(View) and clickAction overrides the ones
        // the base class works with.
        return this;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_business, null, false);
    }

    @Override
    protected void initData() {
        // The base setup runs first, and only after it is the edit button hidden.
        super.initData();
        mEidtButton.setVisibility(View.GONE);
    }



    /**
     * Sets up one item view. Action one becomes ready-file, action two becomes progress-update,
     * and action three is hidden, which matches the empty clickAction3.
     */
    @Override
    public void initView(View view) {
        Button action1 = (Button) view.findViewById(R.id.bt_base_action1);
        action1.setText(R.string.str_ready_file);
        Button action2 = (Button) view.findViewById(R.id.bt_base_action2);
        action2.setText(R.string.str_progress_update);
        Button action3 = (Button) view.findViewById(R.id.bt_base_action3);
        action3.setVisibility(View.GONE);
    }

    @Override
    public void clickAction1(BusinessData businessData) {
        launchReadyData(businessData);
    }

    @Override
    public void clickAction2(BusinessData businessData) {
        // composeBundle packs the item together with BusinessTabFragment.SEARCH_RESULT before
        // progress update is launched.
        launchProgressUpdate(composeBundle(businessData, BusinessTabFragment.SEARCH_RESULT));
    }

    @Override
    public void clickAction3(BusinessData businessData) {

    }

    @Override
    public void launchArchiveDetail(Intent intent) {
        // Keeps the incoming intent's extras and only redirects it to ArchiveDetailActivity.
        launchActivity(intent.setClass(getApplicationContext(),ArchiveDetailActivity.class));
    }

    @Override
    public Api.RequestModule getListModule() {
        return null;
    }

    @Override
    public Api.RequestModule getRequestModule() {
        return null;
    }


}
