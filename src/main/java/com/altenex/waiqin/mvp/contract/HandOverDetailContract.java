/*
 * Contract for one hand-over detail: the Model loads HandOverData for a vkactivityid string, and
 * the View's updateLayout draws it, which the annotation limits to the UI thread.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface HandOverDetailContract {
    interface View extends BaseView {
        @UiThread
        void updateLayout(HandOverData d);
    }

    interface Model {
        Observable<BaseJson<HandOverData>> getHandOverDetail(@NonNull String vkactivityid);
    }
}
