/*
 * Contract whose Model uploads one image path per call and replies with an UpLoadResponse; the
 * View adds nothing to BaseView.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.UpLoadResponse;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface SelectMultiPicContract {
    interface View extends BaseView {
    }

    interface Model {
        @WorkerThread
        Observable<BaseJson<UpLoadResponse>> upLoadImg(@Nullable String path);
    }
}
