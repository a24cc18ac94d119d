/*
 * MVP contract for adding a data record to an archive. The View supplies the archive id and
 * number, the type choices, the record name and the current BusinessData, and opens three
 * selection popups. The Model returns RxJava Observables that load owner-business options and
 * remark options, and that submit the record. Each string getter on the View has a same-named
 * argument in fieldAddData, and each reply list holds the element type its popup takes.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.OwnerBusinessResponse;
import com.altenex.waiqin.mvp.model.entity.RemarksData;
import com.jess.arms.mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface AddDataContract {
    interface View extends BaseView {

        String getCfarchiveid();
        String getCfarchiveno();
        String getAllInformationType();
        String getDataType();
        String getCftype();
        String getDataForPersonal();
        String getDataName();
        BusinessData getBusinessData();
        /**
         * Takes an ArrayList while the Model replies with a List, so the loaded list has to be
         * copied or cast before it can be passed here.
         */
        void showPopOwnerBusiness(String title,ArrayList<OwnerBusinessResponse> data);
        void showPopDataType(String title,ArrayList<RemarksData> data);
        void showPopAllInformation(String title,ArrayList<RemarksData> data);
    }

    interface Model {
        @WorkerThread
        Observable<BaseJson<List<OwnerBusinessResponse>>> queryOwnerBusinessList(@Nullable String orderid);
        @WorkerThread
        Observable<BaseJson<List<RemarksData>>> queryPopList();
        /**
         * All nine arguments are nullable and eight of them are positional Strings after the
         * BusinessData, so two swapped strings would still compile.
         */
        @WorkerThread
        Observable<BaseJson> fieldAddData(@Nullable BusinessData businessData,@Nullable String cffield, @Nullable String cfower, @Nullable String cffiletype, @Nullable String cffilename, @Nullable String cftype, @Nullable String cfarchiveid, @Nullable String cfarchiveno);
    }
}
