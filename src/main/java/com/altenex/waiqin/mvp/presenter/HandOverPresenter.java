/*
 * Drives the paged hand-over order list, and initAdapter must run before requestList because
 * requestList fills mList and notifies mAdapter, both created there. requestList fetches one page
 * of 10 rows by offset on an IO thread and shows and hides the matching progress indicator on the
 * main thread. It replaces the rows on a pull-to-refresh and appends them on a load-more. Tapping
 * a row opens HandOverDetailActivity with the order id wrapped in a BusinessData. Two event-bus
 * tags trigger a full reload from page 1.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altenex.waiqin.mvp.contract.HandOverContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.altenex.waiqin.mvp.model.entity.HandOverListData;
import com.altenex.waiqin.mvp.model.entity.Order;
import com.altenex.waiqin.mvp.ui.activity.HandOverDetailActivity;
import com.altenex.waiqin.mvp.ui.adapter.HandOverAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class HandOverPresenter extends BasePresenter<HandOverContract.Model, HandOverContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private HandOverAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; the adapter renders whatever this list holds, so each
     * change is followed by notifyDataSetChanged.
     */
    private List<HandOverData> mList;
    /**
     * 当前页码，从1开始
     */
    private int mCurrentPage;

    @Inject
    public HandOverPresenter(HandOverContract.Model model, HandOverContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * 初始化adapter，并添加点击事件
     */
    public void initAdapter() {
        // Creates a fresh list and adapter on each call, so calling it again drops any rows loaded
        // before.
        mList = new ArrayList<>();
        mAdapter = new HandOverAdapter(mList);
        mAdapter.setBaseView(mRootView);
        mRootView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<HandOverData>() {
            @Override
            public void onItemClick(View view, HandOverData data, int position) {
                // Only the order id is copied into a new Order, because
                // HandOverDetailPresenter.getDetail reads nothing but that id from the "item_data"
                // extra.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                BusinessData businessData = new BusinessData();
                Order order = new Order();
                order.setId(data.getOrder().getId());
                businessData.setOrder(order);
                bundle.putSerializable("item_data", businessData);
                intent.putExtras(bundle);
                mRootView.launchActivity(intent.setClass(mApplication, HandOverDetailActivity.class));
            }
        });
    }

    /**
     * 调用接口，获取订单列表
     * @param pullToRefresh 是否刷新
     */
    public void requestList(final boolean pullToRefresh) {
        // A refresh restarts at page 1 and clears the view's end-of-list flag so that load-more
        // works again.
        if (pullToRefresh){
            mCurrentPage = 1;
            mRootView.isLoadEnd(false);
        }
        // The offset is (page - 1) * 10, so page 1 asks from 0 and page 3 from 20.
        // RetryWithDelay(3, 2) re-subscribes up to 3 times on error, waiting 2 between attempts.
        // The later cast means the view must be a BaseActivity, whose bindToLifecycle ends the
        // subscription with the activity.
        mModel.getOrderList(Api.RequestModule.getOrderList.getClassName(),
                Api.RequestModule.getOrderList.getMethodName() , (mCurrentPage - 1) * 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The subscribeOn(mainThread) placed after this callback makes it run on
                        // the main thread, while the earlier subscribeOn(Schedulers.io()) still
                        // governs the network call.
                        if (pullToRefresh)
                            mRootView.showLoading();//显示下拉刷新的进度条
                        else
                            mRootView.startLoadMore();//显示上拉加载更多的进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate runs after both completion and error, so the indicator
                        // shown at subscribe time is hidden in either case.
                        if (pullToRefresh)
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                        else
                            mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                    }
                })
                .compose(((BaseActivity) mRootView).<BaseJson<HandOverListData>>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson<HandOverListData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HandOverListData> json) {
                        if (json.isSuccess()) {
                            if (pullToRefresh)
                                mList.clear();
                            // A missing or empty page means there is no more data, so load-more is
                            // disabled; on a refresh the "no orders" text is also shown for the
                            // now-empty list.
                            if (json.getData() == null || json.getData().getData().size() == 0) {
                                mAdapter.notifyDataSetChanged();
                                mRootView.isLoadEnd(true);
                                if (pullToRefresh)
                                    mRootView.showNoOrderText();
                            } else {
                                mRootView.hideNoOrderText();
                                // The page counter advances only when rows arrive, so an empty
                                // load-more leaves the offset where it was.
                                mCurrentPage++;
                                if (pullToRefresh)
                                    mList.clear();
                                for (HandOverData data : json.getData().getData()) {
                                    mList.add(data);
                                }
                                mAdapter.notifyDataSetChanged();
                                // Only a refresh checks for a short page; for example, 7 rows on
                                // page 1 ends the list. A short load-more page is not marked here,
                                // and the next load-more then comes back empty and ends the list
                                // through the empty branch above.
                                if (pullToRefresh && json.getData().getData().size() < 10) {
                                    //返回数量小于10时，视为已经加载完全部数据
                                    mRootView.isLoadEnd(true);
                                }
                            }
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Posting this tag on the event bus reloads the list from page 1; the boolean payload is
     * ignored.
     */
    @Subscriber(tag = "hand_over_update_activity_send")
    public void updateProgress(boolean update) {
        requestList(true);
    }

    /**
     * Does the same full reload from page 1 for the reservation-update tag, again ignoring the
     * boolean.
     */
    @Subscriber(tag = "reservation_update_activity_send")
    public void reservation(boolean update) {
        requestList(true);
    }
}
