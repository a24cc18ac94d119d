/*
 * Drives the work screen by coordinating permission-gated scanning, a server version check and
 * loading per-column counts into the view. queryArchive hands PermissionUtil.launchCamera a
 * callback, and that callback's success method is the only path that opens CaptureActivity.
 * checkVersion and getAllNodeSum both subscribe with ErrorHandleSubscriber, so transport failures
 * go to the shared RxErrorHandler. A response whose isSuccess is false still arrives in onNext and
 * is shown through showMessage. The counts are also reloaded whenever an EventBus event tagged
 * progress_update_activity_send is posted, so other screens can trigger a refresh without a
 * reference to this presenter.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.altenex.waiqin.mvp.contract.WorkContract;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.CheckVersionResponse;
import com.altenex.waiqin.mvp.model.entity.NodeData;
import com.altenex.waiqin.mvp.ui.activity.CaptureActivity;
import com.altenex.waiqin.mvp.utils.PermissionUtil;
import com.altenex.waiqin.mvp.utils.RxUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class WorkPresenter extends BasePresenter<WorkContract.Model, WorkContract.View> {
    /**
     * Shared by both subscribers and the permission request, so failures from each path reach the
     * same handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;

    @Inject
    public WorkPresenter(WorkContract.Model model, WorkContract.View rootView, RxErrorHandler handler, Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
    }

    /**
     * The capture screen is opened only from the success callback, not directly.
     */
    public void queryArchive() {
        PermissionUtil.launchCamera(new RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                launchCapture();
            }
        }, mRxPermissions, mRootView, mErrorHandler);
    }

    private void launchCapture() {
        Intent intent = new Intent(mApplication, CaptureActivity.class);
        // This entry point always sends type 0. The Intent is built against the application
        // context and given to the view to start.
        intent.putExtra("type", 0);
        mRootView.launchActivity(intent);
    }

    /**
     * Fetches version info with the fixed arguments "3" and "wq". The first subscribeOn moves the
     * request to the IO scheduler. The later subscribeOn(mainThread) governs only the
     * doOnSubscribe above it, so showLoading runs on the main thread. doAfterTerminate hides the
     * loading after completion or error. bindToLifecycle needs mRootView to be a BaseActivity; any
     * other view makes the cast throw ClassCastException.
     */
    public void checkVersion() {
        mModel.checkVersion("3", "wq")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(((BaseActivity) (mRootView)).<BaseJson<CheckVersionResponse>>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson<CheckVersionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CheckVersionResponse> json) {
                        // Server-side rejection comes back as a normal item, so it is handled here
                        // rather than in the error handler.
                        if (json.isSuccess()) {
                            mRootView.compareVersion(json.getData());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取各个栏目的数量
     */
    public void getAllNodeSum() {
        // RxUtils.applySchedulers(mRootView) supplies the scheduling for this request instead of
        // the explicit chain used in checkVersion.
        mModel.getAllNodeSum()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NodeData>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<NodeData>> json) {
                        if (json.isSuccess()) {
                            dispatchSum(json.getData());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Routes each entry to one view setter by its id. A null id feeds the hand-over count, and ids
     * 2 to 10 each map to one setter. Any other number, such as 1 or 11, matches no case and is
     * dropped. For example, an entry with id "4" and sum 7 becomes setBusinessLicenseSum(7). An id
     * that is not a decimal integer makes Integer.parseInt throw NumberFormatException, which ends
     * the loop before the remaining entries.
     */
    private void dispatchSum(List<NodeData> data) {
        for (NodeData nodeData : data) {
            String id = nodeData.getId();
            if (id == null) {
                mRootView.setHandOverSum(nodeData.getSum());
                // Skipping here matters because Integer.parseInt(null) would throw.
                continue;
            }
            switch (Integer.parseInt(id)) {
                case 2:
                    mRootView.setExtractFileSum(nodeData.getSum());
                    break;
                case 3:
                    mRootView.setAuditNameFileSum(nodeData.getSum());
                    break;
                case 4:
                    mRootView.setBusinessLicenseSum(nodeData.getSum());
                    break;
                case 5:
                    mRootView.setEngravedChapterSum(nodeData.getSum());
                    break;
                case 6:
                    mRootView.setAccountSum(nodeData.getSum());
                    break;
                case 7:
                    mRootView.setAdvanceSum(nodeData.getSum());
                    break;
                case 8:
                    mRootView.setCapitalVerificationSum(nodeData.getSum());
                    break;
                case 9:
                    mRootView.setLicenceSum(nodeData.getSum());
                    break;
                case 10:
                    mRootView.setHandOverInformationSum(nodeData.getSum());
                    break;
            }
        }
    }

    /**
     * The boolean payload is ignored, and any post with this tag reloads every count on the main
     * thread. The presenter must be registered with EventBus for this to be called.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "progress_update_activity_send")
    public void updateProgress(boolean update) {
        getAllNodeSum();
    }
}
