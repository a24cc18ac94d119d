/*
 * Drives the change-password screen: it reads the old and new passwords from the view, encrypts
 * each with DES, sends them through the model, and reports the server's answer back to the view.
 * The request runs on an IO thread while results are delivered on the main thread. A loading
 * indicator is shown when the subscription starts and hidden when it ends. The subscription is
 * bound to the hosting activity's lifecycle, so the view must be a BaseActivity or the cast fails.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.RevisePwdContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.utils.DES;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class RevisePwdPresenter extends BasePresenter<RevisePwdContract.Model,RevisePwdContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber so request failures go through the shared error
     * handling.
     */
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public RevisePwdPresenter(RevisePwdContract.Model model, RevisePwdContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mImageLoader = imageLoader;
        this.mApplication = application;
    }

    /**
     * Entry point for the view: it pulls both passwords from the view's fields and delegates to
     * revisePwdViaPass.
     */
    public void revisePwd(){
        revisePwdViaPass(mRootView.getoldPwd(),mRootView.getnewPwd());
    }
    /**
     * Any exception thrown while building or subscribing the chain, including one from encryptDES,
     * is caught and printed, and the view is then told nothing.
     */
    public void revisePwdViaPass(@Nullable String oldPwd, @Nullable String newPwd){

        try {
            // both passwords are DES-encrypted before being sent
            mModel.revisePwd(DES.encryptDES(oldPwd, "DES_KEY_PLACEHOLDER"), DES.encryptDES(newPwd, "DES_KEY_PLACEHOLDER"))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        // The later subscribeOn(mainThread) is what puts this callback on the main
                        // thread, because doOnSubscribe runs where the subscription below it
                        // happens.
                        @Override
                        public void call() {
                            mRootView.showLoading();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        // doAfterTerminate fires after both completion and error, so the indicator
                        // is cleared on either outcome.
                        @Override
                        public void call() {
                            mRootView.hideLoading();
                        }
                    }).compose(((BaseActivity)mRootView).bindToLifecycle())
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson json) {
                // A reply can arrive normally yet be marked unsuccessful: success shows the view's
                // popup, otherwise the server's message is displayed.
                if (json.isSuccess()) {
                    mRootView.showPop();
                } else {
                    mRootView.showMessage(json.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                // super.onError passes the throwable to mErrorHandler before the loading indicator
                // is cleared.
                super.onError(e);
                mRootView.hideLoading();
            }
        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
