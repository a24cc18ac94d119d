/*
 * Loads the message list page by page into a RecyclerView. initAdapter must run first: it creates
 * the list that the adapter and every later response share, and makes a row click open the detail
 * screen with that row's id under "message_id". requestList queries the model off the main thread
 * and shows a refresh or load-more indicator while it runs. On success it clears or appends to the
 * list, advances the page counter and tells the view when no pages remain.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.altenex.waiqin.mvp.contract.MessageContract;
import com.altenex.waiqin.mvp.model.MessageModel;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.NewsData;
import com.altenex.waiqin.mvp.ui.activity.MessageDetailActivity;
import com.altenex.waiqin.mvp.ui.adapter.MessageAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private DefaultAdapter mAdapter;
    /**
     * Owned here and handed to the adapter, so responses change it in place and then notify the
     * adapter.
     */
    private List<NewsData> mList;

    /**
     * Next page to request: reset to 0 on refresh, and incremented once per non-empty successful
     * response.
     */
    private int mCurrentPage;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
    }

    public void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new MessageAdapter(mList);
        mRootView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<NewsData>() {
            @Override
            public void onItemClick(View view, NewsData data, int position) {
                Intent intent = new Intent(mApplication, MessageDetailActivity.class);
                intent.putExtra("message_id", data.getId());
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * True reloads from page 0; false fetches the page after those already shown. onNext writes to
     * mList and mAdapter, so initAdapter must have run.
     */
    public void requestList(final boolean pullToRefresh) {
        if (pullToRefresh) {
            mCurrentPage = 0;
            // Load-more is turned back on here because an earlier response may have marked the
            // list as ended.
            mRootView.isLoadEnd(false);
        }
        //获取消息！
        mModel.queryNews(mCurrentPage,0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    // The subscribeOn(mainThread) below this step runs this UI call on the main
                    // thread, while the first subscribeOn(io) still runs the query on the io
                    // scheduler.
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.showLoading();
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // Runs after completion or after an error once retries are exhausted, so the
                    // indicator started above is cleared in both cases.
                    @Override
                    public void call() {
                        if(pullToRefresh){
                            mRootView.hideLoading();
                        }else {
                            mRootView.endLoadMore();
                        }
                    }
                })
                .compose(((BaseActivity) mRootView).<BaseJson<List<NewsData>>>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NewsData>>>(mErrorHandler) {
                    // Errors skip onNext and go to the injected RxErrorHandler. The compose step
                    // above casts the view to BaseActivity for lifecycle unbinding, so the view
                    // must be one.
                    @Override
                    public void onNext(BaseJson<List<NewsData>> json) {
                        if(json.isSuccess()) {
                            if (pullToRefresh) {
                                // Rows are cleared only after a successful reply, so a failed or
                                // rejected refresh leaves the old rows on screen.
                                mList.clear();
                            }
                            // A null or empty page marks the end in both modes and leaves
                            // mCurrentPage unchanged.
                            if (json.getData() == null || json.getData().size() == 0) {
                                mAdapter.notifyDataSetChanged();
                                mRootView.isLoadEnd(true);
                            } else {
                                mCurrentPage++;
                                for (NewsData newsData : json.getData()) {
                                    mList.add(newsData);
                                }
                                mAdapter.notifyDataSetChanged();
                                // Only a refresh treats a short page as the end. For example, a
                                // refresh returning 3 rows when LIST_MAX_ITEM is larger moves
                                // mCurrentPage from 0 to 1 and disables load-more. A short
                                // load-more page keeps load-more on until a later page comes back
                                // empty.
                                if ((pullToRefresh && json.getData().size() < MessageModel.LIST_MAX_ITEM)) {
                                    mRootView.isLoadEnd(true);
                                }
                            }
                        }else {
                            // A rejected reply leaves the list and the page counter untouched and
                            // shows the server's message instead.
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    private void sort() {
        Collections.sort(mList, new Comparator<NewsData>() {
            @Override
            public int compare(NewsData lhs, NewsData rhs) {
                return lhs.isReady() ? 1 : -1;
            }
        });
    }
}
