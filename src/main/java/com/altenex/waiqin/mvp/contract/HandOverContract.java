/*
 * Contract for the paged hand-over order list. The Model fetches one page of HandOverListData by
 * class name, method name and start offset. The View shows the page through an adapter, has start
 * and end load-more calls, and shows or hides an empty-list message.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.HandOverListData;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface HandOverContract {
    interface View extends BaseView {
        void setAdapter(DefaultAdapter adapter);

        void isLoadEnd(boolean loadEnd);

        void showNoOrderText();

        void hideNoOrderText();

        void startLoadMore();

        void endLoadMore();

    }

    /**
     * Unlike the business tab list, this page query takes no node id.
     */
    interface Model {
        /**
         * start is a primitive int and is never null. className and methodName are both required.
         */
        @WorkerThread
        Observable<BaseJson<HandOverListData>> getOrderList(@NonNull String className, @NonNull String methodName, @NonNull int start);
    }
}
