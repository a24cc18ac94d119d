/*
 * Contract for password login. The View returns the entered id and password on the UI thread. The
 * Model checks for a first login, logs in with that pair to get a UserInfo, and stores and reads
 * back that user info.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface LoginContract {
    interface View extends BaseView {
        /**
         * 获取id
         */
        @UiThread
        String getId();

        /**
         * 获取密码
         */
        @UiThread
        String getPassWord();
    }

    interface Model {
        /**
         * 判断是否第一次登录
         */
        @WorkerThread
        boolean isFirst();

        /**
         * 密码登录
         */
        @WorkerThread
        Observable<BaseJson<UserInfo>> loginViaPass(@NonNull String id, @NonNull String passWord);

        /**
         * Unlike the other two Model methods, neither storage method carries a thread annotation.
         */
        void SaveUserInfo(UserInfo userInfo);

        UserInfo obtainUserInfo();
    }
}
