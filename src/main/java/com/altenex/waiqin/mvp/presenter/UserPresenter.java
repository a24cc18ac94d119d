/*
 * Pages users into mUsers, which the constructor passes to a new UserAdapter before handing that
 * adapter to the view. Each requestUsers call fetches the users after lastUserId on an IO thread,
 * retrying through RetryWithDelay, and errors go to the injected RxErrorHandler. A refresh clears
 * the list and uses the main loader, while a load-more appends to it and uses the load-more
 * indicators. The subscription is bound to the activity lifecycle.
 */
package com.altenex.waiqin.mvp.presenter;

import com.altenex.waiqin.mvp.contract.UserContract;
import com.altenex.waiqin.mvp.model.entity.User;
import com.altenex.waiqin.mvp.ui.adapter.UserAdapter;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户列表: 以上一页最后一个用户的 id 分页
 */
@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private RxErrorHandler mErrorHandler;
    private List<User> mUsers = new ArrayList<>();
    private DefaultAdapter mAdapter;
    /**
     * Paging cursor: 0 means start from the beginning; after a page it holds that page's last id,
     * so a page ending at id 46 makes the next call pass 46.
     */
    private int lastUserId = 0;
    /**
     * Lets the very first request, even a refresh, keep the cache.
     */
    private boolean isFirst = true;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
        mAdapter = new UserAdapter(mUsers);
        mRootView.setAdapter(mAdapter);
    }

    public void requestUsers(final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 0;
        //下拉刷新时清除缓存, 第一次进入时使用缓存
        boolean isEvictCache = pullToRefresh && !isFirst;
        // Cleared only after the flag is computed, so the first call alone sees isFirst as true.
        isFirst = false;
        // The fetch runs on IO, and the later subscribeOn(mainThread) follows doOnSubscribe so the
        // loader callbacks run on the main thread. compose casts the view to BaseActivity, and any
        // other view type throws ClassCastException there.
        mModel.getUsers(lastUserId, isEvictCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(() -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(((BaseActivity) mRootView).<List<User>>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<List<User>>(mErrorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        if (pullToRefresh) mUsers.clear();
                        // An empty page keeps the old cursor, so the next load-more repeats the
                        // same request.
                        if (users.size() > 0) lastUserId = users.get(users.size() - 1).getId();
                        mUsers.addAll(users);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
