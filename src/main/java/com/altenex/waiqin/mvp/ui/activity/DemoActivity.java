/*
 * Screen hosting a RecyclerView whose adapter comes from DemoPresenter through setAdapter. Dagger
 * injects the presenter in setupActivityComponent using a DemoModule bound to this view. initData
 * then gives the list a LinearLayoutManager and asks the presenter for the list. Both buttons
 * share onClicks, which forwards to edit or cancle by view id, and messages appear as short
 * toasts.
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
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerDemoComponent;
import com.altenex.waiqin.di.module.DemoModule;
import com.altenex.waiqin.mvp.contract.DemoContract;
import com.altenex.waiqin.mvp.presenter.DemoPresenter;
import com.altenex.waiqin.mvp.ui.adapter.DemoAdapter;
import com.altenex.waiqin.mvp.ui.common.WEActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * Check-box list demo: "编辑" shows the check boxes, "取消" hides and clears them.
 */
public class DemoActivity extends WEActivity<DemoPresenter> implements DemoContract.View {
    @NonNull
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDemoComponent
                .builder()
                .appComponent(appComponent)
                .demoModule(new DemoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent, so no container layout params are applied to the root here.
        return LayoutInflater.from(this).inflate(R.layout.activity_demo, null, false);
    }

    @Override
    protected void initData() {
        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getApplicationContext()));
        mPresenter.getList();
    }

    @OnClick({R.id.bt_demo_edit, R.id.bt_demo_cancel})
    public void onClicks(View view) {
        // Ids other than the two buttons match no case and do nothing.
        switch (view.getId()) {
            case R.id.bt_demo_edit:
                mPresenter.edit();
                break;
            case R.id.bt_demo_cancel:
                mPresenter.cancle();
                break;
        }
    }

    @Override
    public void setAdapter(DemoAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * No-op, as is hideLoading; this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    }

    @Override
    public void killMyself() {
        finish();
    }
}
