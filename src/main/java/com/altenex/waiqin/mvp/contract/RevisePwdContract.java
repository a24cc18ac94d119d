/*
 * Contract for changing the password: the View returns the old and new password strings and can
 * show a popup, and the Model sends both to revisePwd, which replies with an untyped BaseJson.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface RevisePwdContract {
    interface View extends BaseView {

        void showPop();

        String getoldPwd();

        String getnewPwd();

    }

    interface Model {
        /**
         * 修改密码
         */
        @WorkerThread
        Observable<BaseJson> revisePwd(@Nullable String oldPwd, @Nullable String newPwd);
    }
}
