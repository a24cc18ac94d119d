/*
 * Runs a paged keyword search over orders and archives and shows the rows in a list adapter it
 * owns. initAdapter must be called first: it creates the list and adapter that requestList and
 * cleanList use, and makes item clicks open a detail screen. requestList restarts from page 1 on
 * pull-to-refresh or when the type or keyword has changed since the last successful search. It
 * cancels any request still running and fetches ten rows per page. On success it appends rows,
 * moves the page forward, and tells the view when there are no more rows.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.contract.QuerySearchContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.QueryOrdersAndArchivesData;
import com.altenex.waiqin.mvp.ui.adapter.QuerySearchAdapter;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * ================================================
 * 业务查询
 * <p/>
 * ================================================
 */
@ActivityScope
public class QuerySearchPresenter extends BasePresenter<QuerySearchContract.Model, QuerySearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Created in initAdapter and shared with the adapter; requestList and cleanList change it and
     * then call notifyDataSetChanged.
     */
    private List<BusinessData> mList;
    private QuerySearchAdapter mAdapter;
    /**
     * Page to request next, counting from 1 after a refresh; it goes up by one only when a
     * response has rows.
     */
    private int mCurrentPage;
    /**
     * Type of the last successful search. It is 0 until one succeeds, and 0 turns off the
     * type-change check.
     */
    private int mPreType;
    /**
     * Keyword of the last successful search, null until one succeeds.
     */
    private String mPreKeyWord;
    /**
     * Kept as a field because the doOnSubscribe, doAfterTerminate and onNext callbacks read it;
     * they see the value from the latest requestList call.
     */
    private boolean mPullToRefresh;
    /**
     * The current request, kept so the next requestList can cancel it.
     */
    private Subscription mSubscription;

    @Inject
    public QuerySearchPresenter(QuerySearchContract.Model model, QuerySearchContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
    }

    /**
     * 初始化Adapter
     */
    public void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new QuerySearchAdapter(mList);
        mAdapter.setBaseView(mRootView);
        mAdapter.setApplication((WEApplication) mApplication);
        mRootView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<BusinessData>() {
            @Override
            public void onItemClick(View view, BusinessData item, int position) {
                // If the adapter gives no tab type for the item, the click is ignored.
                BusinessBaseContract.TabTypeItem tabTypeItem = mAdapter.getTypeItem(item);
                if (tabTypeItem != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item_data", item);
                    intent.putExtras(bundle);
                    // The detail screen gets the clicked item under "item_data" and the number 2
                    // under "activity_type".
                    intent.putExtra("activity_type", 2);
                    tabTypeItem.launchArchiveDetail(intent);
                }
            }
        });
    }

    /**
     * 请求列表数据
     *
     * @param pullToRefresh 是否从第一页重新加载
     */
    public void requestList(boolean pullToRefresh) {
        // With an empty keyword no request is made and the list is left as it is.
        if (TextUtils.isEmpty(mRootView.getKeyWord()))return;
        mPullToRefresh = pullToRefresh;
        //type或关键词改变时需刷新
        if (!mPullToRefresh && mPreType != 0 && mRootView.getCurrentType() != mPreType) {
            mPullToRefresh = true;
        } else if (!mPullToRefresh && mPreKeyWord != null && !mRootView.getKeyWord().equals(mPreKeyWord)) {
            mPullToRefresh = true;
        }

        if (mPullToRefresh) {
            // Resetting the load-end flag lets load-more work again after an earlier search
            // reached its end.
            mCurrentPage = 1;
            mRootView.isLoadEnd(false);
        }

        // Cancels the earlier request so only one response changes the list and page. hideLoading
        // and endLoadMore are called here because doAfterTerminate does not run when a request is
        // unsubscribed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mRootView.hideLoading();
            mRootView.endLoadMore();
        }

        // The offset is (page - 1) * 10; for example, page 3 asks for rows starting at 20.
        mSubscription = mModel
                .queryOrdersAndArchives((mCurrentPage - 1) * 10, mRootView.getCurrentType(), mRootView.getKeyWord())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A refresh shows the full loading indicator, while a load-more shows only
                        // the footer spinner.
                        if (mPullToRefresh)
                            mRootView.showLoading();
                        else
                            mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mPullToRefresh)
                            mRootView.hideLoading();
                        else
                            mRootView.endLoadMore();
                    }
                })
                .compose(
                        ((BaseActivity) mRootView).<BaseJson<QueryOrdersAndArchivesData>>bindToLifecycle()) // 使用Rxlifecycle,使Subscription和Activity一起销毁
                .subscribe(
                        new ErrorHandleSubscriber<BaseJson<QueryOrdersAndArchivesData>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<QueryOrdersAndArchivesData> listBaseJson) {
                                if (listBaseJson.isSuccess()) {
                                    // The type and keyword are saved only on success, so after a
                                    // failed search with a new keyword the next call still counts
                                    // as changed and refreshes.
                                    mPreType = mRootView.getCurrentType();
                                    mPreKeyWord = mRootView.getKeyWord();
                                    // The list is cleared only on refresh; a load-more appends to
                                    // the rows already shown.
                                    if (mPullToRefresh)
                                        mList.clear();
                                    if (listBaseJson.getData().getData() != null && listBaseJson.getData().getData().size() != 0) {
                                        mRootView.hideNotDataPrompt();
                                        mCurrentPage++;
                                        for (BusinessData businessData : listBaseJson.getData().getData()) {
                                            mList.add(businessData);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                        // A first page with fewer than 10 rows ends paging at
                                        // once. A short page during load-more does not; the next
                                        // load-more gets no rows and ends paging at the else
                                        // branch.
                                        if (mPullToRefresh && listBaseJson.getData().getData().size() < 10) {
                                            mRootView.isLoadEnd(true);
                                        }
                                    } else {//没有数据后隐藏更多的加载动画
                                        // No rows means there are no more pages. On a refresh the
                                        // now-empty list also shows the no-data prompt.
                                        mRootView.isLoadEnd(true);
                                        mAdapter.notifyDataSetChanged();
                                        if (mPullToRefresh)
                                            mRootView.showNotDataPrompt();
                                    }
                                } else {
                                    mRootView.showMessage(listBaseJson.getMsg());
                                }
                            }
                        });
    }


    /**
     * Needs initAdapter to have run, because mAdapter is used without a null check. The page
     * number and the saved type and keyword are kept, so a later load-more with the same query
     * continues from the current page.
     */
    public void cleanList() {
        if (mList != null) {
            mList.clear();
        }
        mRootView.isLoadEnd(true);
        mAdapter.notifyDataSetChanged();
    }

}
