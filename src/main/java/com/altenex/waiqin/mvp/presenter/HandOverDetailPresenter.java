/*
 * Loads one hand-over order's details for the detail screen and passes SMS and phone-call requests
 * on to PermissionUtil. getDetail finds an order id in the launching Intent and asks the model for
 * that order's details. It switches threads through RxUtils.applySchedulers, then hands a
 * successful payload to the view's updateLayout, or the server's message to showMessage. The
 * injected RxErrorHandler serves both the detail request and the permission helpers, while
 * mRxPermissions is read only by sendSms and callPhone.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.altenex.waiqin.mvp.contract.HandOverDetailContract;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.altenex.waiqin.mvp.utils.PermissionUtil;
import com.altenex.waiqin.mvp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HandOverDetailPresenter extends BasePresenter<HandOverDetailContract.Model, HandOverDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;

    @Inject
    public HandOverDetailPresenter(HandOverDetailContract.Model model, HandOverDetailContract.View rootView
            , RxErrorHandler handler, Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
    }
    /**
     * 调用接口得到移交订单详情
     * @param intent
     */
    public void getDetail(Intent intent) {
        String id;
        // The id comes from the "handover_detail_id" string extra when that is present; otherwise
        // the Intent must carry a BusinessData with an order set under "item_data", as
        // HandOverPresenter's item click builds it.
        if (intent.getStringExtra("handover_detail_id") == null) {
            id = ((BusinessData) intent.getExtras().getSerializable("item_data")).getOrder().getId();
        } else {
            id = intent.getStringExtra("handover_detail_id");
        }
        mModel.getHandOverDetail(id).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<HandOverData>>(mErrorHandler){
            @Override
            public void onNext(BaseJson<HandOverData> json) {
                // Errors that never produce a JSON body, such as network or parsing failures, go
                // to the RxErrorHandler through ErrorHandleSubscriber, not to this branch.
                if (json.isSuccess())
                    mRootView.updateLayout(json.getData());
                else
                    mRootView.showMessage(json.getMsg());
            }
        });
    }

    /**
     * 根据指定请求模块，判断权限再调用相应接口
     * @param requestPermission
     */
    public void sendSms(final RequestPermission requestPermission) {
        // The permission check and the request that follows happen inside PermissionUtil; this
        // presenter only supplies its injected RxPermissions, view and error handler.
        PermissionUtil.sendSms(requestPermission
                ,mRxPermissions
                ,mRootView,mErrorHandler);
    }
    /**
     * 打电话
     * 根据指定请求模块，判断权限再调用相应接口
     * @param requestPermission
     */
    public void callPhone(final RequestPermission requestPermission) {
        PermissionUtil.callPhone(requestPermission
                ,mRxPermissions
                ,mRootView,mErrorHandler);
    }
}
