/*
 * Shows handover orders in a RecyclerView with pull-to-refresh and endless scrolling. initData
 * wires the refresh listener and layout manager, has the presenter build the adapter, sets up
 * Paginate, then requests the first page. Pulling down and reaching the end of the list both call
 * requestList, with true for a fresh load and false for the next page. The presenter drives state
 * through the view methods: startLoadMore and endLoadMore gate Paginate, isLoadEnd stops it, and
 * showLoading and hideLoading toggle the refresh spinner.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerHandOverComponent;
import com.altenex.waiqin.di.module.HandOverModule;
import com.altenex.waiqin.mvp.contract.HandOverContract;
import com.altenex.waiqin.mvp.presenter.HandOverPresenter;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.paginate.Paginate;

/**
 * Handover order list, paged by 10, with pull to refresh and a placeholder when empty.
 */
public class HandOverActivity extends StateActivity<HandOverPresenter> implements HandOverContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Nullable because its binding is optional, but initData dereferences it, so the layout must
     * contain this view.
     */
    @Nullable
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Nullable
    @Bind(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private Paginate mPaginate;
    /**
     * True between startLoadMore and endLoadMore; Paginate reads it through isLoading and skips
     * onLoadMore while it is set, so only one page is fetched at a time.
     */
    private boolean isLoadingMore;
    /**
     * True until requestList(true) resets it, so Paginate asks for no page before the first one.
     */
    private boolean isLoadEnd = true;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHandOverComponent.builder().appComponent(appComponent)
                .handOverModule(new HandOverModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_handover, null, false);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getApplicationContext()));
        // Adapter setup comes before initPaginate because Paginate works on the adapter already
        // set on the RecyclerView when it is built.
        mPresenter.initAdapter();
        initPaginate();
        mPresenter.requestList(true);
    }

    private void initPaginate() {
        mPaginate = Paginate.with(mRecyclerView, new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                mPresenter.requestList(false);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return isLoadEnd;
            }
        }).setLoadingTriggerThreshold(0).build();
        // Starts with Paginate's loading row hidden.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestList(true);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void isLoadEnd(boolean loadEnd) {
        // Only true touches Paginate; false just clears the flag, so hasLoadedAllItems lets
        // further scrolling request the next page.
        isLoadEnd = loadEnd;
        if (loadEnd) {
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showNoOrderText() {
        showNothingPlaceHolder();
    }

    @Override
    public void hideNoOrderText() {
        hideNothingPlaceHolder();
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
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
