/*
 * Presenter for a transfer screen with two requests: obtainDepartment loads department data for an
 * id into the view, and transfer hands a list of archive ids over to a user id. Both pass their
 * observable through RxUtils.applySchedulers with the view and send errors to the RxErrorHandler,
 * and a reply whose success flag is false only shows its message. A successful transfer is
 * announced through tagged EventBus posts, so subscribers on those tags can close or refresh, and
 * it ends with a toast.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class TransferPresenter extends BasePresenter<TransferContract.Model, TransferContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public TransferPresenter(TransferContract.Model model, TransferContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }



    /**
     * On success the department data goes straight to the view's fillData.
     */
    public void obtainDepartment(String id){
        mModel
                .obtainDepartment(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DepartmentData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DepartmentData> data) {
                        if(data.isSuccess()){
                            mRootView.fillData(data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * On success it first posts true to the two finish tags, then to a refresh tag chosen by the
     * view's activity type (types 1 and 2 each have one, other types get none from the switch),
     * then to a further progress refresh tag, and finally shows a toast. The list carried in the
     * reply is not read.
     */
    public void transfer(String usid, List<String> archiveIds) {
        mModel
                .transfer(usid, archiveIds)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> result) {
                        if (result.isSuccess()) {
                            EventBus.getDefault().post(true, "transfer_activity_finish");
                            EventBus.getDefault().post(true, "activity_detail_finish");
                            switch (mRootView.getActivityType()){
                                case 1:
                                    EventBus.getDefault().post(true, "progress_update_activity_send");
                                    break;
                                case 2:
                                    EventBus.getDefault().post(true, "query_search_update");
                                    break;
                            }
                            EventBus.getDefault().post(true, "progress_update_activity_send");
                            UiUtils.makeText("移交成功");
                        }else{
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
