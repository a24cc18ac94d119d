/*
 * Backs the remark screen. It offers a photo-source popup whose album and camera buttons act only
 * through permission-success callbacks. It loads remark types into remarkList for the type picker.
 * It submits either a remark with type, content, record number and optional image paths, or a
 * production-state remark that sends the opposite of the current state. Every request reads its
 * inputs from the view, shows loading while it runs, sends errors to the shared RxErrorHandler,
 * and on success shows a message and closes the view through killMyself. The view must be a
 * BaseActivity, because each request binds to its lifecycle by casting it.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.contract.RemarksContract;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.Remark;
import com.altenex.waiqin.mvp.model.entity.RemarksData;
import com.altenex.waiqin.mvp.utils.PermissionUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：备注处理P层
 * </p>
 */
@ActivityScope
public class RemarksPresenter extends BasePresenter<RemarksContract.Model,RemarksContract.View> {

    /**
     * Filled by queryRemarkList and handed to the view by showRemarkPop. Successful responses only
     * append to it, so it stays empty until the first query succeeds, and nothing in this class
     * clears it.
     */
    private ArrayList<RemarksData> remarkList = new ArrayList<>();
    /**
     * Passed to every ErrorHandleSubscriber and to PermissionUtil, so request failures and
     * permission failures go through the same handler.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used only to read string resources for the messages shown after a submission.
     */
    private Application mApplication;
    /**
     * Shared with PermissionUtil when the popup's album or camera button asks for access.
     */
    private RxPermissions mRxPermissions;

    /**
     * Besides storing the collaborators, the constructor builds the popup listener and hands it to
     * the view straight away, so setListener is called on the view during construction.
     */
    @Inject
    public RemarksPresenter(RemarksContract.Model model, RemarksContract.View rootView, RxErrorHandler handler
            , Application application, RxPermissions permissions) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = permissions;


        // CustomPopupWindow calls this with the inflated content view. All four views are looked
        // up by id, so the popup layout must contain each of them, or setting a listener on a
        // missing one fails.
        CustomPopupWindow.CustomPopupWindowListener listener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {

                TextView mFromAlbum = (TextView) contentView.findViewById(R.id.mFromAlbum);
                TextView mFromCarmra = (TextView)  contentView.findViewById(R.id.mFromCarmra);
                TextView mCancle = (TextView) contentView.findViewById(R.id.mCancel);
                TextView spaceTxt = (TextView) contentView.findViewById(R.id.spacePop);
                // Tapping spaceTxt does nothing but dismiss the popup.
                spaceTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRootView.dissPop();
                    }
                });

                // 从相册取照片
                mFromAlbum.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The album opens and the popup closes only inside the permission-success
                        // callback; what happens on refusal is left to PermissionUtil and
                        // mErrorHandler.
                        PermissionUtil.choosePhoto(new RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                mRootView.chooseAlbum();
                                mRootView.dissPop();
                            }
                        }, mRxPermissions, mRootView, mErrorHandler);
                    }
                });
                // 照相取照
                mFromCarmra.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Same pattern as the album button: the camera starts and the popup closes
                        // only after the permission-success callback fires.
                        PermissionUtil.takePhoto(new RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                mRootView.takePhoto();
                                mRootView.dissPop();

                            }
                        }, mRxPermissions, mRootView, mErrorHandler);
                    }
                });

                // 取消
                mCancle.setOnClickListener(new View.OnClickListener() {
                    // Cancel dismisses the popup without touching permissions.
                    public void onClick(View v) {
                        mRootView.dissPop();
                    }
                });



            }
        };
        mRootView.setListener(listener);
    }


    /**
     * 获取备注类型
     */
    public void queryRemarkList(){
        // The first subscribeOn puts the request on the io scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe above it run on the main thread, so
        // showLoading touches views on the UI thread.
        mModel.queryRemarkList()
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
                .compose(((BaseActivity)mRootView).<BaseJson<ArrayList<RemarksData>>>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<RemarksData>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<RemarksData>> remarkBaseJson) {
                        // Only a successful response adds entries, in response order. A failed one
                        // shows the server message and leaves the list unchanged.
                        if (remarkBaseJson.isSuccess()){
                            for (RemarksData remarksData : remarkBaseJson.getData()) {
                                remarkList.add(remarksData);
                            }
                        }else{
                            mRootView.showMessage(remarkBaseJson.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to mErrorHandler for display, then the
                        // loading indicator is hidden.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 显示备注类型选择对话框
     */
    public void showRemarkPop(){
        // Shows whatever remarkList holds at this moment; if queryRemarkList has not yet
        // succeeded, the picker receives an empty list.
        mRootView.showRemarkPop("备注类型", remarkList);
    }


    /**
     * 操作记录
     */
    public void remark(){
        // Every field is read from the view at the moment of the call, so the submission uses what
        // the screen holds when the user confirms.
        remarkViaPass(mRootView.getBusinessData(), mRootView.getOmrecordno(), mRootView.getRemarksType(), mRootView.getRemarksContent(), mRootView.getImgPath());
    }

    /**
     * 提交备注，有图片时以逗号拼接图片路径一并提交
     * @param remarksType 操作类型ID
     * @param remarksContent 操作内容
     */
    private void remarkViaPass(@Nullable BusinessData businessData, @Nullable String omrecordno, @Nullable String remarksType, @Nullable String remarksContent, @NonNull List<String> img_path){
        // A missing business record ends the call silently, with no message, before any field is
        // checked.
        if (businessData == null)
            return;
        // Checks run in order: type, then content, then record number. The first blank one,
        // whitespace counting as blank and a type not yet chosen (null) too, shows its message
        // and stops the submission.
        if (remarksType == null || TextUtils.isEmpty(remarksType.trim())) {
            mRootView.showMessage("备注类型不能为空!");
            return;
        }
        if (TextUtils.isEmpty(remarksContent.trim())){
            mRootView.showMessage("备注内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(omrecordno.trim())){
            mRootView.showMessage("缺少档案编号");
            return;
        }

        // 如果有图片就上传图片
        if (img_path.size() != 0){
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0 ; i < img_path.size() ; i++){
                stringBuilder.append(img_path.get(i));
                // A comma follows every element except the last, so the joined string has no
                // trailing separator.
                if (i != img_path.size() - 1){
                    stringBuilder.append(",");
                }
                // An empty entry stops the whole submission: the upload-wait message is shown and
                // the method returns before any request, even when earlier entries were fine. For
                // ["a", ""] this happens at i = 1, after "a," has already been appended.
                if (TextUtils.isEmpty(img_path.get(i))){
                    mRootView.showMessage(mApplication.getResources().getString(R.string.upload_tips_please_wait_upload_completed));
                    return;
                }
            }
            String imgStrings = stringBuilder.toString();
            // This chain binds to the lifecycle first and has no subscribeOn after doOnSubscribe.
            // As a result, showLoading runs on the thread that calls subscribe, which is the
            // caller of remark, while the request itself runs on io.
            mModel.remarkViaPass(businessData, omrecordno, remarksType, remarksContent, imgStrings)
                    .compose(((BaseActivity)mRootView).<BaseJson<Remark>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mRootView.showLoading();
                        }
                    })
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            mRootView.hideLoading();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseJson<Remark>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<Remark> remarkBaseJson) {

                            // On success the view shows the success string and finishes via
                            // killMyself; otherwise the server message is shown and the screen
                            // stays open.
                            if (remarkBaseJson.isSuccess()) {
                                mRootView.showMessage(mApplication.getResources().getString(R.string.str_remark_success));
                                mRootView.killMyself();
                            } else {
                                mRootView.showMessage(remarkBaseJson.getMsg());
                            }

                        }
                    });
        }else{
            remarkViaPassWithOutImg(businessData, omrecordno, remarksType, remarksContent, "");
        }

    }

    /**
     * 不带图片备注
     */
    private void remarkViaPassWithOutImg(@Nullable BusinessData businessData, @Nullable String omrecordno, @Nullable String remarksType, @Nullable String remarksContent, @Nullable String imgPath){
        // Sends the same request as the image branch, passing imgPath unchanged (the empty string
        // from remarkViaPass). It uses the scheduler order of queryRemarkList, so showLoading runs
        // on the main thread.
        mModel.remarkViaPass(businessData, omrecordno, remarksType, remarksContent, imgPath)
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
                .compose(((BaseActivity)mRootView).<BaseJson<Remark>>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Remark>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Remark> remarkBaseJson) {

                        if (remarkBaseJson.isSuccess()) {
                            mRootView.showMessage(mApplication.getResources().getString(R.string.str_remark_success));
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(remarkBaseJson.getMsg());
                        }

                    }
                });
    }

    /**
     * 生产备注
     */
    public void productionRemark(){
        // The state read from the view is the current one; productionRemarkViaPass sends its
        // opposite.
        productionRemarkViaPass(mRootView.getBusinessData(), mRootView.getProductionState(), mRootView.getRemarksContent());
    }

    /**
     * 生产维护备注
     * @param state 当前服务状态，为1时提交2，否则提交1
     * @param data 内容
     */
    public void productionRemarkViaPass(@Nullable BusinessData businessData, @Nullable int state, @Nullable String data){
        // A missing business record ends the call silently, before the reason is checked.
        if (businessData == null)
            return;
        // A blank reason stops the call with one of two prompts chosen by the current state: 1
        // gets the first prompt, any other value the second.
        if (TextUtils.isEmpty(data.trim())){
            if (state == 1){
                mRootView.showMessage("请填写暂停理由!");
            }else{
                mRootView.showMessage("请填写开启理由!");
            }
            return;
        }

        // Flips the state: 1 becomes 2, and every other value, 0 and 2 included, becomes 1. The
        // model receives the flipped value.
        state = state == 1 ? 2 : 1;
        mModel.productionRemarkViaPass(businessData, state, data)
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
                    public void onNext(BaseJson remarkBaseJson) {

                        if (remarkBaseJson.isSuccess()) {
                            mRootView.showMessage(mApplication.getResources().getString(R.string.str_remark_success));
                            // Posts true under this tag so subscribers registered for it are
                            // notified, then closes the screen; on failure neither happens.
                            EventBus.getDefault().post(true, "productionstate_update_activity_send");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(remarkBaseJson.getMsg());
                        }

                    }
                });
    }

}
