/*
 * Contract for one business tab's paged archive list. The View switches refresh and load-more on
 * and off, shows or hides an empty-list message, receives the adapter, and exposes its node id,
 * its row handler and the list RequestModule. The Model fetches one page of ArchiveData for a
 * class name, method name, node id and start offset.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.ArchiveData;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface BusinessTabContract {
    interface View extends BaseView {
        void setLoadMoreEnable(boolean enable);

        void dissNoOrderText();

        void setRefreshEnable(boolean enable);

        void startLoadMore();

        void endLoadMore();

        void setAdapter(DefaultAdapter adapter);

        void showNoOrderText();

        String getNodeId();

        /**
         * Returns the raw TabTypeItem type declared in BusinessBaseContract, so its click methods
         * take untyped data.
         */
        BusinessBaseContract.TabTypeItem getTabItem();

        Api.RequestModule getListModule();
    }

    interface Model {
        /**
         * start is a primitive int and is never null. className, methodName and nodeId are all required.
         */
        @WorkerThread
        Observable<BaseJson<ArchiveData>> getList(@NonNull String className, @NonNull String methodName, @NonNull String nodeId, @NonNull int start);
    }
}
