/*
 * Contract for submitting a remark on a business item. The View supplies the item, the remark
 * number, type and text, the picked image paths and a production state, and it can take a photo,
 * open the album and show a remark-type popup. The Model loads the remark types, uploads one image
 * path per call to get an UpLoadResponse, and submits either a remark or a production verification
 * result.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.Remark;
import com.altenex.waiqin.mvp.model.entity.RemarksData;
import com.altenex.waiqin.mvp.model.entity.UpLoadResponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface RemarksContract {
    interface View extends BaseView {

        void showPop();

        void dissPop();

        void setListener(CustomPopupWindow.CustomPopupWindowListener listener);

        BusinessData getBusinessData();

        String getRemarksContent();

        String getOmrecordno();

        String getRemarksType();

        void takePhoto();

        void chooseAlbum();

        /**
         * Returns a list of paths while upLoadImg takes a single path, so several images need one
         * upload call each.
         */
        List<String> getImgPath();

        void showRemarkPop(String title, ArrayList<RemarksData> datas);

        /**
         * This int lines up with the production argument of productionRemarkViaPass.
         */
        int getProductionState();
    }

    interface Model {

        /**
         * 获取备注类型数据
         */
        @WorkerThread
        Observable<BaseJson<ArrayList<RemarksData>>> queryRemarkList();

        /**
         * 提交备注
         *
         * @param businessData   列表中对应item数据
         * @param omrecordno     备注编号
         * @param remarksType    备注状态
         * @param remarksContent 备注内容
         * @param imgPath        上传图片后返回的附件id
         */
        @WorkerThread
        Observable<BaseJson<Remark>> remarkViaPass(@Nullable BusinessData businessData, @Nullable String omrecordno, @Nullable String remarksType, @Nullable String remarksContent, @Nullable String imgPath);

        /**
         * 提交业务验证结果
         */
        @WorkerThread
        Observable<BaseJson> productionRemarkViaPass(@Nullable BusinessData remarkData, @Nullable int production, @Nullable String result);

        /**
         * 上传照片
         *
         * @param path 上传图片路径
         */
        @WorkerThread
        Observable<BaseJson<UpLoadResponse>> upLoadImg(@Nullable String path);
    }
}
