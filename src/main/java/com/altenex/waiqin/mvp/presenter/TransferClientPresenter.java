/*
 * Drives a hand-over screen: it loads a checkable list of field records for the current order,
 * remembers which rows the user ticked, and submits one of three kinds of hand-over to the model.
 * Each network call uses the same pipeline: work on the io scheduler, results on the main thread,
 * a loading indicator around the call, binding to the activity lifecycle, and a reply whose
 * success flag either acts on the view or shows the reply's message. State shared across calls
 * lives in the fields: the row list is given to the adapter, the remembered ids survive a reload,
 * and the proof string fetched by getBankData is what bankHandOver later sends. initRecyclerView
 * has to run before requestDetails, because a successful reload notifies the adapter.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.contract.TransferClientContract;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.FielBankHandOverResponse;
import com.altenex.waiqin.mvp.model.entity.FieldData;
import com.altenex.waiqin.mvp.model.entity.FieldDataResponse;
import com.altenex.waiqin.mvp.ui.adapter.TransferAdapter;
import com.altenex.waiqin.mvp.utils.PermissionUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.CustomPopupWindow;
import com.jess.arms.widget.imageloader.ImageLoader;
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
 * The view must be a BaseActivity, because every request casts mRootView to it to bind the
 * subscription to the activity lifecycle.
 */
@ActivityScope
public class TransferClientPresenter
        extends BasePresenter<TransferClientContract.Model, TransferClientContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private DefaultAdapter mAdapter;
    /**
     * Rows shown in the list; the same object is passed to the adapter in initRecyclerView and is
     * only cleared and refilled afterwards, never reassigned.
     */
    private List<FieldDataResponse> mDatas = new ArrayList<>();
    /**
     * Ids of checked rows collected during a field hand-over submit; it is cleared at the start of
     * each submit so repeated submits do not pile up entries.
     */
    private List<FieldData> selectedDatas = new ArrayList<>();
    /**
     * Ids of the rows that were checked when storeData last ran; requestDetails uses them to
     * re-tick matching rows after a reload.
     */
    private List<String> storeData = new ArrayList<>();
    private ImageLoader imageLoader;
    /**
     * Creator name of the first bank hand-over record, set together with otproof in getBankData.
     */
    private String receiver;
    /**
     * Proof string from the first bank hand-over record; it stays null until getBankData gets a
     * successful, non-empty reply, and bankHandOver sends it as is.
     */
    private String otproof;

    /**
     * Stores the collaborators and prepares the photo-source popup: the listener given to the view
     * wires click handlers onto the four buttons of the popup content when initPopupView is called
     * with it.
     */
    @Inject
    public TransferClientPresenter(TransferClientContract.Model model, TransferClientContract.View rootView,
                                   RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                   RxPermissions rxPermissions) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.imageLoader = imageLoader;
        this.mRxPermissions = rxPermissions;

        CustomPopupWindow.CustomPopupWindowListener listener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {
                TextView mFromAlbum = (TextView) contentView.findViewById(R.id.mFromAlbum);
                TextView mFromCarmra = (TextView) contentView.findViewById(R.id.mFromCarmra);
                TextView mCancle = (TextView) contentView.findViewById(R.id.mCancel);
                TextView spaceTxt = (TextView) contentView.findViewById(R.id.spacePop);

                // Tapping the blank space area only dismisses the popup, the same as Cancel.
                spaceTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRootView.dissPop();
                    }
                });

                mFromAlbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Album and camera both go through PermissionUtil; the popup is closed
                        // only inside the success callback, after the view has started the chosen
                        // picker, so nothing here dismisses it when permission is not granted.
                        PermissionUtil.choosePhoto(new RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                mRootView.chooseAlbum();
                                mRootView.dissPop();
                            }
                        }, mRxPermissions,mRootView,mErrorHandler);
                    }
                });

                mFromCarmra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.takePhoto(new RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                mRootView.takePhoto();
                                mRootView.dissPop();
                            }
                        }, mRxPermissions, mRootView,mErrorHandler);

                    }
                });

                mCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRootView.dissPop();
                    }
                });
            }
        };
        mRootView.setListener(listener);
    }

    /**
     * Takes a snapshot of the ids of the currently checked rows before the view launches the
     * add-data screen, so a later requestDetails can restore the ticks; the previous snapshot is
     * discarded first. For example, rows a, b and c with only b checked leave storeData as [b].
     */
    public void storeData(){
        storeData.clear();
        for (FieldDataResponse data : mDatas) {
            if (data.isCheck()) {
                storeData.add(data.getId());
            }
        }
        mRootView.lanuchAddData();
    }

    /**
     * 请求数据
     */
    public void requestDetails() {
        // Fetches the field list for the order id of the view's current business data, so the view
        // must already hold data with an order when this is called.
        mModel.getfieldDataList(mRootView.getData().getOrder().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示加载进度
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();//隐藏加载进度
            }
        })
                .compose(((BaseActivity) mRootView).bindToLifecycle())//使用 Rxlifecycle,使订阅和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FieldDataResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<FieldDataResponse>> fieldDetailResponseBaseJson) {
                        if (fieldDetailResponseBaseJson.isSuccess()) {
                            // Only a successful reply replaces the list; a failed one keeps it.
                            mDatas.clear();
                            // Rows whose id is in the storeData snapshot come back checked; other
                            // rows keep whatever check flag the reply carried. With a snapshot [b]
                            // and a reply of a, b, c, only b is forced to checked.
                            for (FieldDataResponse data : fieldDetailResponseBaseJson.getData()) {
                                if(storeData.contains(data.getId())){
                                    data.setCheck(true);
                                }
                                mDatas.add(data);
                            }
                            // mAdapter is set only by initRecyclerView, so a successful reply that
                            // arrives before it has run fails here.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(fieldDetailResponseBaseJson.getMsg());
                        }
                    }
                });


    }

    /**
     * 初始化资料列表
     */
    public void initRecyclerView() {
        // The adapter receives the same list object that requestDetails later clears and refills.
        mAdapter = new TransferAdapter(mDatas);
        mRootView.setAdapter(mAdapter);
    }

    /**
     * 外勤 送外勤
     */
    public void handOver() {
        // Reads the form fields from the view and passes them to handOverViaPass; the proof images
        // arrive as a list of paths and are checked and joined there before anything is sent.
        handOverViaPass(
                mRootView.getData(),
                mRootView.getOttype(),
                mRootView.getOtReceiver(),
                mRootView.getOtrecaddress(),
                mRootView.getImgPath(),
                mRootView.getAaremark(),
                mRootView.getOtkdcompany(),
                mRootView.getOtkdno());
    }

    /**
     * 外勤 银行送交
     */
    public void bankHandOver() {
        // Sends the same processHandOver request as handOver, but the proof is the otproof field
        // filled by getBankData instead of the view's image list, and no image check is made; if
        // getBankData has not filled it, null is passed.
        mModel.processHandOver(
                mRootView.getData(),
                mRootView.getOttype(),
                mRootView.getOtReceiver(),
                mRootView.getOtrecaddress(),
                otproof,
                mRootView.getAaremark(),
                mRootView.getOtkdcompany(),
                mRootView.getOtkdno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .compose(((BaseActivity) mRootView).bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.showMessage(json.getMsg());
                            mRootView.onTransferSuccess();
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取银行送交信息
     */
    public void getBankData(){
        // Fetches the existing bank hand-over records for the order; on success the view receives
        // the whole list, even when it is empty.
        mModel.fieldBankHandOver(mRootView.getData().getOrder().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .compose(((BaseActivity) mRootView).bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FielBankHandOverResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<FielBankHandOverResponse>> listBaseJson) {
                        if(listBaseJson.isSuccess()){
                            mRootView.setFielHandOver(listBaseJson.getData());

                            // Receiver and proof come only from the first record; with no record
                            // yet they stay unset.
                            if (listBaseJson.getData().isEmpty()) {
                                return;
                            }
                            receiver = listBaseJson.getData().get(0).getCreater_name();
                            otproof = listBaseJson.getData().get(0).getOtproof();
                            // The image is loaded only when the first record carries a non-empty
                            // proof, while otproof is overwritten with that record's value either
                            // way.
                            if(!TextUtils.isEmpty(listBaseJson.getData().get(0).getOtproof())){
                                mRootView.loadImg(listBaseJson.getData().get(0).getOtproof());
                            }

                        }else{
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 检查信息完整性并上传
     */
    private void handOverViaPass(@Nullable BusinessData data,
                                 @Nullable String ottype,
                                 @Nullable String otreceiver,
                                 @Nullable String otrecaddress,
                                 @NonNull List<String> otproof,
                                 @Nullable String aaremark,
                                 @Nullable String otkdcompany,
                                 @Nullable String otkdno) {
        selectedDatas.clear();

        String imgPath;
        // An empty list means no image was picked, so a message is shown and no request is made.
        if (otproof.size() == 0) {
            mRootView.showMessage(mApplication.getResources().getString(R.string.tips_please_wait_upload_transfer_img));
            return;
        } else {
            //获取图片地址
            StringBuilder builder = new StringBuilder();
            // Entries are joined with a comma between neighbours, so [p1, p2, p3] becomes
            // "p1,p2,p3". An empty entry aborts the whole submit even after earlier paths were
            // appended: for [p1, ""] the builder already holds "p1," when the check on the second
            // entry shows the wait-for-upload message and returns.
            for (int i = 0; i < otproof.size(); i++) {
                //拼接成字符串
                builder.append(otproof.get(i));
                if (i != otproof.size() - 1) {
                    builder.append(",");
                }
                if (TextUtils.isEmpty(otproof.get(i))) {
                    mRootView.showMessage(mApplication.getResources().getString(R.string.upload_tips_please_wait_upload_completed));
                    return;
                }
            }
            imgPath = builder.toString();
        }

        // Only reached when every path is non-empty; on success the view is told the transfer is
        // done before the reply message is shown.
        mModel.processHandOver(data, ottype, otreceiver, otrecaddress, imgPath, aaremark, otkdcompany, otkdno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .compose(((BaseActivity) mRootView).bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.onTransferSuccess();
                            mRootView.showMessage(json.getMsg());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * 外部
     */
    public void fieldHandOver(){
        // Submits an external hand-over with the type fixed to "1", together with the view's
        // receiver, image list and remark; no address or courier fields are sent on this path.
        fieldHandOverViaPass(mRootView.getData(),
                "1",
                mRootView.getOtReceiver(),
                mRootView.getImgPath(),
                mRootView.getAaremark());
    }

    private void fieldHandOverViaPass(@Nullable BusinessData data,
                                      @Nullable String ottype,
                                      @Nullable String otreceiver,
                                      @NonNull List<String> otproof,
                                      @Nullable String aaremark){
        // Applies the same image checks and comma joining as handOverViaPass; afterwards the ids
        // of the checked rows are wrapped as FieldData and sent with the request.
        selectedDatas.clear();

        String imgPath;
        if (otproof.size() == 0) {
            mRootView.showMessage(mApplication.getResources().getString(R.string.tips_please_wait_upload_transfer_img));
            return;
        } else {
            //获取图片地址
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < otproof.size(); i++) {
                //拼接成字符串
                builder.append(otproof.get(i));
                if (i != otproof.size() - 1) {
                    builder.append(",");
                }
                if (TextUtils.isEmpty(otproof.get(i))) {
                    mRootView.showMessage(mApplication.getResources().getString(R.string.upload_tips_please_wait_upload_completed));
                    return;
                }
            }
            imgPath = builder.toString();
        }

        // selectedDatas was cleared at the top, so it holds only the rows checked at this submit;
        // when no row is checked, an empty list is sent.
        for (FieldDataResponse data1 : mDatas) {
            if (data1.isCheck()) {
                selectedDatas.add(new FieldData(data1.getId()));
            }
        }


        mModel.fieldHandOver(data, ottype, otreceiver, imgPath, aaremark, selectedDatas)
                .subscribeOn(Schedulers.io())
                .compose(((BaseActivity) mRootView).bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler)
                {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The detail-update event is posted only when the view reports
                            // activity type 4 and its own ottype is "4"; that ottype is read from
                            // the view, not the "1" sent in this request. The event carries true
                            // under the tag handover_detail_update.
                            if(mRootView.getActivityType() == 4 && mRootView.getOttype().equals("4")){
                                EventBus.getDefault().post(true, "handover_detail_update");
                            }
                            mRootView.showMessage(json.getMsg());
                            mRootView.onTransferSuccess();
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });

    }
}
