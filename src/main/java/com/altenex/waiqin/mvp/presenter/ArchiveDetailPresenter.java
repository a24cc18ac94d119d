/*
 * Loads one archive's detail for the detail screen and passes it to the view, and hands SMS and
 * phone-call requests to PermissionUtil together with the injected RxPermissions. getDetail
 * resolves the archive id from the launching Intent and asks the model for the detail using the
 * view's request module. It then shows either the data or the server's message, while thrown
 * errors go to the injected RxErrorHandler.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.altenex.waiqin.mvp.contract.ArchiveDetailContract;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.utils.PermissionUtil;
import com.altenex.waiqin.mvp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ArchiveDetailPresenter extends BasePresenter<ArchiveDetailContract.Model, ArchiveDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    /**
     * Passed on to PermissionUtil by sendSms and callPhone along with the view and error handler.
     */
    private RxPermissions mRxPermissions;

    @Inject
    public ArchiveDetailPresenter(ArchiveDetailContract.Model model, ArchiveDetailContract.View rootView
            , RxErrorHandler rxErrorHandler, Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mErrorHandler = rxErrorHandler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
    }

    /**
     * 拿到相关数据
     *
     * @param intent
     */
    public void getDetail(Intent intent) {
        String id;
        // A direct id extra wins. Otherwise the Intent must carry a serialized BusinessData under
        // "item_data", as BusinessTabPresenter's row click puts it, or this lookup fails on null.
        if (intent.getStringExtra("archive_detail_id") == null) {//通过list进入
            id = ((BusinessData) intent.getExtras().getSerializable("item_data"))
                    .getArchive()
                    .getId();
        } else {
            id = intent.getStringExtra("archive_detail_id");
        }

        // A successful response goes to updateLayout and a failed one shows its message; thrown
        // errors bypass onNext and are handled by mErrorHandler.
        mModel.getArchiveDetail(mRootView.getRequestModule(), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusinessData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BusinessData> dataBaseJson) {
                        if (dataBaseJson.isSuccess()) {
                            mRootView.updateLayout(dataBaseJson.getData());
                        } else {
                            mRootView.showMessage(dataBaseJson.getMsg());
                        }
                    }
                });
    }

    public void sendSms(RequestPermission requestPermission) {
        PermissionUtil.sendSms(requestPermission, mRxPermissions, mRootView, mErrorHandler);
    }

    public void callPhone(RequestPermission requestPermission) {
        PermissionUtil.callPhone(requestPermission, mRxPermissions, mRootView, mErrorHandler);
    }
}
