/*
 * Backs the customer appointment screen. orderCustomer reads the appointment data, note and chosen
 * state from the view and refuses an empty state. It then sends the request and, on success,
 * notifies EventBus subscribers before closing the screen. sendSms and callPhone hand the caller's
 * callback to PermissionUtil together with the shared RxPermissions and error handler.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.altenex.waiqin.mvp.contract.ReservationClientContract;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.utils.PermissionUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：客户预约处理P层
 * </p>
 */
@ActivityScope
public class ReservationClientPresenter extends BasePresenter<ReservationClientContract.Model,ReservationClientContract.View> {

    /**
     * Given to the request's ErrorHandleSubscriber and to both PermissionUtil calls, so every
     * failure path uses one handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;

    @Inject
    public ReservationClientPresenter(ReservationClientContract.Model model, ReservationClientContract.View rootView, RxErrorHandler handler
            , Application application, RxPermissions permissions) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = permissions;
    }


    /**
     * 预约客户
     */
    public void orderCustomer(){
        // Values are read from the view when this runs. Only state is validated; data and curemark
        // are passed on unchecked.
        orderCustomerViaPass(mRootView.getData(), mRootView.getCureMark(), mRootView.getState());
    }






    public void orderCustomerViaPass(@Nullable BusinessData data, @Nullable String curemark, @Nullable String state){

        // A null or empty state shows the prompt and sends nothing, while an empty note is still
        // accepted.
        if (TextUtils.isEmpty(state)){
            mRootView.showMessage("请选择客户预约状态!");
            return;
        }

        // The request runs on io. The later subscribeOn(mainThread) puts showLoading on the main
        // thread, and observeOn delivers results there too.
        mModel.orderCustomer(data, curemark, state)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(((BaseActivity)mRootView).<BaseJson>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success, true is posted under this tag before killMyself so listeners
                        // for that tag learn of the change; on failure the server message is shown
                        // and the screen stays.
                        if (baseJson.isSuccess()){
                            EventBus.getDefault().post(true, "reservation_update_activity_send");
                            mRootView.killMyself();
                        }else{
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }



    /**
     * 发送短信
     */
    public void sendSms(RequestPermission requestPermission){
        // The given callback carries the send action, and the permission flow around it is left to
        // PermissionUtil.
        PermissionUtil.sendSms(requestPermission, mRxPermissions, mRootView, mErrorHandler);
    }


    /**
     * 打电话
     */
    public void callPhone(RequestPermission requestPermission){
        // Same as sendSms: the callback carries the call action, and PermissionUtil runs it with
        // the shared handlers.
        PermissionUtil.callPhone(requestPermission, mRxPermissions, mRootView, mErrorHandler);
    }
}
