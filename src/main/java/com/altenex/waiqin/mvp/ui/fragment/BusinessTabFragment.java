/*
 * Shows one tab of a business list as a paged, swipe-to-refresh RecyclerView whose adapter and
 * requests belong to BusinessTabPresenter. The host activity steers the tab through setData
 * bundles that switch edit or select-all mode, start the first load, or launch a transfer, and it
 * supplies the request module through getListModule. The presenter calls back through the view
 * contract to set the adapter, mark load-more start and end, enable refresh or paging, and show or
 * hide the empty placeholder. newInstance must set the tab item and node before initData runs,
 * because paging and getNodeId read the node.
 */
package com.altenex.waiqin.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerBusinessTabComponent;
import com.altenex.waiqin.di.module.BusinessTabModule;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.contract.BusinessTabContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.NodeData;
import com.altenex.waiqin.mvp.presenter.BusinessTabPresenter;
import com.altenex.waiqin.mvp.ui.activity.BusinessBaseActivity;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.paginate.Paginate;

import org.simple.eventbus.Subscriber;

public class BusinessTabFragment extends StateFragment<BusinessTabPresenter> implements BusinessTabContract.View,
        SwipeRefreshLayout.OnRefreshListener{
    public static final String TAB_TYPE = "type";
    public static final String TAB_METHOD = "method";
    public static final String IS_EDIT = "is_edit";
    public static final String IS_ALL_SELECT = "is_all_select";

    public static final int EXTRACT_FILE = 0;
    public static final int TRANSFER = 3;
    public static final int SEARCH_RESULT = 6;
    public static final int ENGRAVED_CHAPTER = 7;


    public static final int CAPITAL_VERIFICATION = 8;   //注册资金验证
    public static final int LICENCE = 9;


    public static final int HANDOVER_INFORMATION = 10;  //交接信息表


    public static final int AUDIT_NAME = 1; // 审计
    public static final int BUSINESS_LICENCE = 2;
    public static final int ACCOUNT = 3;    //账务准入
    public static final int ADVANCES = 4;   //垫付款回收
    public static final int HANDOVER = 5;   //交接归档

    /**
     * Method codes read from TAB_METHOD in setData; setData also accepts TRANSFER, whose value is
     * 3, as a method code.
     */
    public static final int CHANGE_EDIT = 0;
    public static final int CHANGE_ALL_SELECT = 1;

    public static final int FILL_LIST_ITEM = 2;

    /**
     * Set once the first list request has gone out, so repeated FILL_LIST_ITEM calls load the list
     * only once.
     */
    private boolean isFrist;

    @Nullable
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private Paginate mPaginate;
    /**
     * True between startLoadMore and endLoadMore; Paginate reads it through isLoading so it does
     * not ask for another page while one is in flight.
     */
    private boolean isLoadingMore;
    /**
     * When false, hasLoadedAllItems reports true whatever the page count, which stops paging.
     */
    private boolean mLoadingMoreEnable = true;
    @Nullable
    @Bind(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Nullable
    @Bind(R.id.noOrderText)
    TextView mNoOrderText;
    private BusinessBaseContract.TabTypeItem mTabTypeItem;
    private NodeData mCurrentNodeData;

    public static BusinessTabFragment newInstance(BusinessBaseContract.TabTypeItem item, NodeData nodeData) {
        BusinessTabFragment fragment = new BusinessTabFragment();
        fragment.mTabTypeItem = item;
        fragment.mCurrentNodeData = nodeData;
        return fragment;
    }

    /**
     * The fragment itself is the view given to the module; inject sets mPresenter, which initData
     * and every contract method use.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerBusinessTabComponent
                .builder()
                .appComponent(appComponent)
                .businessTabModule(new BusinessTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_business_tab, null, false);
    }

    @Override
    protected void initData() {
        // A copy that the system recreates has lost its tab item and node; the host builds its
        // tabs anew from the server, so the copy removes itself.
        if (mCurrentNodeData == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        // The recycler view is configured first because initAdapter is expected to call back into
        // setAdapter, and initPaginate then attaches paging to the same recycler view.
        initRecycleView();
        mPresenter.initAdapter();
        initPaginate();
    }

    @Override
    public void setData(Object data) {
        // Only a Bundle is handled; other data and unknown method codes are ignored. A bundle
        // without TAB_METHOD reads 0 from getInt and so acts as CHANGE_EDIT.
        if (data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            int method = bundle.getInt(TAB_METHOD);
            switch (method) {
                case CHANGE_EDIT:
                    mPresenter.changeEdit(bundle);
                    break;
                case CHANGE_ALL_SELECT:
                    mPresenter.changeAllSelect(bundle);
                    break;
                case FILL_LIST_ITEM:
                    fillListItem();
                    break;
                case TRANSFER:
                    mPresenter.launchTransfer();
                    break;
            }
        }

    }

    /**
     * itemacitivity 迫使 fragment 加载数据
     */
    private void fillListItem() {
        if (!isFrist) {
            mPresenter.requestList(true);
            isFrist = true;
        }
    }

    /**
     * list item 更新状态
     *
     * @param isRefresh
     */
    @Subscriber(tag = "progress_update_activity_send")
    public void updateProgress(boolean isRefresh) {
        // The event value is ignored; every post on this tag reloads the list with true, as
        // refresh does.
        mPresenter.requestList(true);
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getActivity().getApplicationContext()));
    }

    private void initPaginate() {

        // The null check keeps a second initData from attaching paging twice.
        if (mPaginate == null) {
            // Paging exists only when the node holds more than 10 items, e.g. a sum of 10 gets
            // none.
            if (mCurrentNodeData.getSum() > 10) {
                Paginate.Callbacks callbacks = new Paginate.Callbacks() {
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
                        // Page count at 10 items per page: a sum of 25 gives 2.5, truncated to 2,
                        // and the remainder 5 adds one page for 3; a sum of 30 gives 3 with no
                        // remainder, so 3.
                        float pageFloat = mCurrentNodeData.getSum() / 10.0f;
                        int page = 0;
                        if (pageFloat < 1.0) {
                            page = 1;
                        } else {
                            page = (int) pageFloat;
                        }
                        if (page >= 1.0 && mCurrentNodeData.getSum() >= 10 && mCurrentNodeData.getSum() % 10 > 0) {
                            page++;
                        }
                        // While the page count is at least the presenter's current page, more may
                        // load; once the current page passes it, Paginate is told there is nothing
                        // more and all items count as loaded.
                        boolean result = page >=
                                mPresenter.getCurrentPage() ? true : false;
                        if (!result) {
                            mPaginate.setHasMoreDataToLoad(false);
                        }

                        return mLoadingMoreEnable ? !result : true;
                    }
                };

                mPaginate = Paginate.with(mRecyclerView, callbacks)
                        .setLoadingTriggerThreshold(0)
                        .build();
                // Paging begins with no load-more row shown.
                mPaginate.setHasMoreDataToLoad(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reloads with true, the same call used for the first load.
        mPresenter.requestList(true);
    }


    //*****************base fragment method*********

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
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(getActivity(), intent);
        Anim.in(getActivity());
    }

    @Override
    public void killMyself() {

    }

    //*************************contract*************
    @Override
    public Api.RequestModule getListModule() {
        // Casts the host, so this tab only works inside a BusinessBaseActivity; any other host
        // throws ClassCastException.
        return ((BusinessBaseActivity) getActivity()).getListModule();
    }

    @Override
    public String getNodeId() {
        // Reads the node set in newInstance; initData has already removed a copy whose node is
        // null.
        return mCurrentNodeData.getId();
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public BusinessBaseContract.TabTypeItem getTabItem() {
        return mTabTypeItem;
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
    public void setRefreshEnable(boolean isEnable) {
        mSwipeRefreshLayout.setEnabled(isEnable);
    }

    @Override
    public void setLoadMoreEnable(boolean isEnable) {
        mLoadingMoreEnable = isEnable;
    }

    @Override
    public void showNoOrderText() {
        // Maps the contract's empty-list calls onto the placeholder provided by StateFragment.
        showNothingPlaceHolder();
    }

    @Override
    public void dissNoOrderText() {
        hideNothingPlaceHolder();
    }
}
