/*
 * Contract for booking a customer: the View exposes the current BusinessData, a state string and a
 * remark string, which match the three arguments of the Model's orderCustomer call, whose reply is
 * an untyped BaseJson.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface ReservationClientContract {
    interface View extends BaseView {

        String getState();

        BusinessData getData();

        String getCureMark();
    }

    interface Model {
        @WorkerThread
        Observable<BaseJson> orderCustomer(@Nullable BusinessData businessData, @Nullable String cureMark, @Nullable String state);
    }
}
