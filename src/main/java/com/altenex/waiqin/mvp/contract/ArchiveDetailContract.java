/*
 * Contract for one archive's detail screen: the Model loads BusinessData for a request module and
 * an id, and the View redraws its layout from that data on the UI thread.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface ArchiveDetailContract {
    interface View extends BaseView {

        @UiThread
        void updateLayout(BusinessData datas);

        /**
         * Supplies the RequestModule that getArchiveDetail needs as its first argument.
         */
        Api.RequestModule getRequestModule();
    }

    interface Model {
        Observable<BaseJson<BusinessData>> getArchiveDetail(@NonNull Api.RequestModule mRequestModule, @NonNull String uid);
    }

}
