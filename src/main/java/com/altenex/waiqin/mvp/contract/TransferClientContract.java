/*
 * Declares how the transfer-client screen and its data layer talk to each other. View exposes the
 * handover form values (ottype, receiver, address, courier company and number, remark), the chosen
 * image paths and the activity type. It also takes callbacks to show the popup, load an image,
 * list handover records and report success. Model turns those values into server calls that each
 * return an RxJava Observable. Every Model call is marked @WorkerThread, so a presenter should
 * invoke them off the main thread.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.FielBankHandOverResponse;
import com.altenex.waiqin.mvp.model.entity.FieldData;
import com.altenex.waiqin.mvp.model.entity.FieldDataResponse;
import com.altenex.waiqin.mvp.model.entity.UpLoadResponse;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

public interface TransferClientContract {
    interface View extends BaseView {
        void chooseAlbum();

        void takePhoto();

        BusinessData getData();

        void showPop();

        void dissPop();

        String getOttype();

        String getOtkdcompany();

        String getOtkdno();

        String getOtrecaddress();

        String getOtReceiver();

        String getAaremark();

        void loadImg(String f);

        void lanuchAddData();

        void setFielHandOver(List<FielBankHandOverResponse> fieldHandOverList);

        List<String> getImgPath();

        int getActivityType();

        void onTransferSuccess();

        void setListener(CustomPopupWindow.CustomPopupWindowListener listener);

        void setAdapter(DefaultAdapter adapter);

    }


    interface Model {


        @WorkerThread
        Observable<BaseJson> fieldHandOver(@Nullable BusinessData data, @Nullable String ottype, @Nullable String otreceiver, @Nullable String otproof, @Nullable String aaremark, @Nullable List<FieldData> list);

        @WorkerThread
        Observable<BaseJson> processHandOver(@Nullable BusinessData data, @Nullable String ottype, @Nullable String otreceiver, @Nullable String otrecaddress, @Nullable String otproof, @Nullable String aaremark, @Nullable String otkdcompany, @Nullable String otkdno);

        @WorkerThread
        Observable<BaseJson<UpLoadResponse>> upLoadImg(@Nullable String file);

        @WorkerThread
        Observable<ResponseBody> downLoadFile(@Nullable String filrUrl);

        @WorkerThread
        Observable<BaseJson<List<FielBankHandOverResponse>>> fieldBankHandOver(@Nullable String orderId);

        @WorkerThread
        Observable<BaseJson<List<FieldDataResponse>>> getfieldDataList(@Nullable String orderId);
    }
}
