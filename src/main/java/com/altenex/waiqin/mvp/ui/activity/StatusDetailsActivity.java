/*
 * Shows status entries for one order. StatusDetailsPresenter loads them into an adapter and
 * returns it through setAdapter. initData prepares the waiting dialog and the list, has the
 * presenter build the adapter, then requests details using the order id from the intent's
 * BusinessData. The waiting dialog shows and hides through showLoading and hideLoading.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerStatusDetailsComponent;
import com.altenex.waiqin.di.module.StatusDetailsModule;
import com.altenex.waiqin.mvp.contract.StatusDetailsContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.presenter.StatusDetailsPresenter;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * Status timeline of the order behind "statusdetails_data"; the model sends the order id.
 */
public class StatusDetailsActivity extends BacksActivity<StatusDetailsPresenter> implements StatusDetailsContract.View {
    @NonNull
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created at the start of initData because showLoading may run as soon as requestDetails
     * starts.
     */
    private WaitingDialog mWaitingDialog;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerStatusDetailsComponent
                .builder()
                .appComponent(appComponent)
                .statusDetailsModule(new StatusDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_status_details, null, false);
    }

    @Override
    protected void initData() {
        mWaitingDialog = new WaitingDialog(this);
        // An outside touch does not close the dialog, so it stays up until hideLoading.
        mWaitingDialog.setCanceledOnTouchOutside(false);
        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getApplicationContext()));
        // The adapter is set up before the request so that results arrive in a list that is
        // already attached.
        mPresenter.initRecyclerView();
        // A missing extra, or a record with no order, throws NullPointerException here before any
        // request is sent.
        BusinessData data = (BusinessData) getIntent().getSerializableExtra("statusdetails_data");
        mPresenter.requestDetails(data.getOrder().getId());
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        mWaitingDialog.show();
    }

    @Override
    public void hideLoading() {
        mWaitingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
        Anim.in(this);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
