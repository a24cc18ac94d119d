/*
 * Builds a Transformer that moves a request off the UI thread, shows and hides the view's loading
 * state around it, and ends it with the view's lifecycle.
 */
package com.altenex.waiqin.mvp.utils;

import com.jess.arms.mvp.BaseView;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 请求的线程切换与生命周期绑定
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * 在 io 线程请求, 订阅时在主线程 showLoading, 结果回到主线程, 结束后 hideLoading;
     * view 销毁时取消订阅. view 须是 Activity 或 Fragment
     */
    public static <T> Observable.Transformer<T, T> applySchedulers(final BaseView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // The first subscribeOn, nearest the source, decides the request's thread (io).
                // The later mainThread subscribeOn only decides where doOnSubscribe runs, so
                // showLoading is called on the UI thread.
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                view.hideLoading();
                            }
                        })
                        .compose(RxUtils.<T>bindToLifecycle(view));
            }
        };
    }

    private static <T> LifecycleTransformer<T> bindToLifecycle(BaseView view) {
        // Only RxLifecycle's support activity and fragment classes are accepted; anything else
        // throws when the transformer is applied to an observable, not when it is created.
        if (view instanceof RxAppCompatActivity) {
            return ((RxAppCompatActivity) view).bindToLifecycle();
        } else if (view instanceof RxFragment) {
            return ((RxFragment) view).bindToLifecycle();
        }
        throw new IllegalArgumentException("view isn't activity or fragment");
    }
}
