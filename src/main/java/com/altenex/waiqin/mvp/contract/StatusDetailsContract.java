/*
 * Contract for a business status detail list: the Model fetches StatusDetailsResponse items for a
 * vkorderid string in a call marked for a worker thread, and the View only receives the adapter
 * that shows them.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsResponse;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface StatusDetailsContract {
    interface View extends BaseView {
        void setAdapter(DefaultAdapter adapter);
    }

    interface Model {
        /**
         * 获取业务状态详情数据
         */
        @WorkerThread
        Observable<BaseJson<List<StatusDetailsResponse>>> getStatusList(@Nullable String vkorderid);
    }
}
