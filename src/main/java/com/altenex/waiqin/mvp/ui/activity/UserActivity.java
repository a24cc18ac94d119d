/*
 * Shows a pull-to-refresh user list whose data and paging are driven by UserPresenter through the
 * UserContract.View callbacks. initData asks for the first page with requestUsers(true). The
 * presenter then hands over the adapter, toggles the refresh spinner through showLoading and
 * hideLoading, and marks load-more spans with startLoadMore and endLoadMore. The first hideLoading
 * builds the Paginate helper. After that, reaching the list end calls requestUsers(false) unless
 * isLoadingMore is set.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerUserComponent;
import com.altenex.waiqin.di.module.UserModule;
import com.altenex.waiqin.mvp.contract.UserContract;
import com.altenex.waiqin.mvp.presenter.UserPresenter;
import com.altenex.waiqin.mvp.ui.common.WEActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.paginate.Paginate;

/**
 * Template user list with pull to refresh and load more.
 */
public class UserActivity extends WEActivity<UserPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener {
    @NonNull
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @NonNull
    @Bind(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Stays null until the first hideLoading; this null check is what makes initPaginate run only
     * once.
     */
    private Paginate mPaginate;
    /**
     * Paginate reads this through isLoading(); while it is true, reaching the end starts no
     * further requestUsers(false).
     */
    private boolean isLoadingMore;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component on top of the app-wide AppComponent. UserModule receives this
        // activity as the view, and inject fills mPresenter, which initData then uses.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_user, null, false);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getApplicationContext()));
        // Passing true asks for the first page, the same call a pull-to-refresh makes in
        // onRefresh.
        mPresenter.requestUsers(true);
    }

    /**
     * Built after the first page, so loading more never races the first refresh.
     */
    private void initPaginate() {
        mPaginate = Paginate.with(mRecyclerView, new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                mPresenter.requestUsers(false);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Never reports the end, so each time the last row is reached another page is
                // requested.
                return false;
            }
        }).setLoadingTriggerThreshold(0).build();
    }

    @Override
    public void onRefresh() {
        mPresenter.requestUsers(true);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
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
        // Runs after every finished load, the first page or a later one; only the first call finds
        // mPaginate null.
        if (null == mPaginate) {
            initPaginate();
        }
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
