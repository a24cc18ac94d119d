/*
 * Turns scanned QR text into server calls for a capture screen. executeReadyData accepts text that
 * starts with "uid:", asks the model to prepare the archive with the extracted code, and closes
 * the screen on success. executeSearchArchive accepts text shaped like "D:…,F:…", looks the
 * archive up, and opens either a hand-over detail screen or an archive detail screen depending on
 * the returned type. Text of the wrong shape never reaches the model; the view shows a message
 * instead. Both requests use RxUtils.applySchedulers with the view and send errors to the injected
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.altenex.waiqin.mvp.contract.CaptureContract;
import com.altenex.waiqin.mvp.model.entity.ArchiveSearchData;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.HandOverDetailActivity;
import com.altenex.waiqin.mvp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CapturePresenter extends BasePresenter<CaptureContract.Model, CaptureContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber, so network and parsing errors are reported centrally
     * rather than in each onNext.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used as the Context for the detail-screen Intents, so building them does not need the view.
     */
    private Application mApplication;


    @Inject
    public CapturePresenter(CaptureContract.Model model, CaptureContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * 准备档案
     */
    public void executeReadyData(String result, String archiveId) {
        // result must be non-null, since startsWith is called on it directly.
        if (!result.startsWith("uid:")) {
            mRootView.showMessage("二维码不正确");
        } else {
            // Keeps only the text between the first and second "uid:". For example, "uid:A1" gives
            // "A1", "uid:A1uid:B2" also gives "A1", and "uid:" alone gives "".
            String qrcode = result.split("uid:", -1)[1];
            // archiveId goes first and the extracted code second, matching the model's parameter
            // order.
            mModel.readyData(archiveId, qrcode)
                    .compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<String> json) {
                    // On success the toast is shown before the screen closes, so the message
                    // outlives the activity; on failure the screen stays open with the server's
                    // message.
                    if (json.isSuccess()) {
                        UiUtils.makeText("准备资料成功");
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(json.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 通过二维码获取档案信息
     */
    public void executeSearchArchive(String result) {
        // For example, "D:12,F:34" splits into ["D:12", "F:34"] and passes the check below, while
        // "D:12" alone gives one part and is rejected. The model still receives the whole original
        // string, not the parts.
        String[] parts = result.split(",");
        if (result.startsWith("D:") && parts.length > 1 && parts[1].startsWith("F:")) {
            mModel.ArchiveSearchByQR(result)
                    .compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<ArchiveSearchData>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<ArchiveSearchData> json) {
                    if (json.isSuccess()) {
                        // Type 0 opens the hand-over detail and type 1 opens the archive detail.
                        // Any other type opens nothing, yet the screen is still closed by the next
                        // step.
                        if (json.getData().getType() == 0) {
                            launchHandOverDetail(json);
                        } else if (json.getData().getType() == 1) {
                            launchArchiveDetail(json);
                        }
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(json.getMsg());
                    }
                }
            });
        } else {
            mRootView.showMessage("二维码不正确");
        }
    }

    /**
     * 跳转到档案详情
     */
    private void launchArchiveDetail(BaseJson<ArchiveSearchData> json) {
        // The id is read from the response payload, so this method runs only after isSuccess() has
        // been checked.
        Intent intent = new Intent(mApplication, ArchiveDetailActivity.class);
        intent.putExtra("archive_detail_id", json.getData().getId());
        // The value 3 is passed unchanged as the activity_type extra.
        intent.putExtra("activity_type", 3);
        mRootView.launchActivity(intent);
    }

    /**
     * 跳转到交接单详情
     */
    private void launchHandOverDetail(BaseJson<ArchiveSearchData> json) {
        Intent intent = new Intent(mApplication, HandOverDetailActivity.class);
        intent.putExtra("handover_detail_id", json.getData().getId());
        mRootView.launchActivity(intent);
    }
}
