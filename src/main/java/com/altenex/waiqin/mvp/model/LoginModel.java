/*
 * Handles sign-in and keeps the signed-in user on the device. loginViaPass sends the user name and
 * password in a LoginApi envelope through UserService. SaveUserInfo writes a UserInfo through
 * DataHelper under the USER_INFO key, and obtainUserInfo reads it back by the same key. isFirst
 * builds on that read, so it reports true until a user has been saved.
 */
package com.altenex.waiqin.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.contract.LoginContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.api.service.UserService;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.LoginRequest;
import com.altenex.waiqin.mvp.model.entity.UserInfo;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import rx.Observable;

public class LoginModel extends BaseModel<ServiceManager, CacheManager> implements LoginContract.Model {

    /**
     * Save and read share this key, so changing it makes user data stored earlier unreachable.
     */
    public static final String USER_INFO = "user_info";

    private UserService mUserService;
    private Gson mGson;
    private Application mApplication;


    public LoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application app) {
        super(serviceManager, cacheManager);

        mUserService = serviceManager.getUserService();
        mGson = gson;
        mApplication = app;
    }

    @Override
    @WorkerThread
    public Observable<BaseJson<UserInfo>> loginViaPass(@NonNull String name, @NonNull String passWord) {
        // A null name or password is rejected here, before the request is built.
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(passWord);
        BaseParams<LoginRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.LoginApi.getClassName());
        params.setMethodName(Api.RequestModule.LoginApi.getMethodName());

        LoginRequest request = new LoginRequest();
        request.setUserName(name);
        request.setPassWord(passWord);
        params.setData(request);
        return mUserService.login(mGson.toJson(params));
    }

    @Override
    public void SaveUserInfo(UserInfo userInfo) {
        DataHelper.saveDeviceData(mApplication, USER_INFO, userInfo);
    }

    @Override
    public UserInfo obtainUserInfo() {
        // The cast passes null through unchanged, which isFirst depends on; any non-UserInfo
        // object saved under this key would throw a ClassCastException instead.
        return (UserInfo) DataHelper.getDeviceData(mApplication, USER_INFO);
    }

    @WorkerThread
    @Override
    public boolean isFirst() {
        return obtainUserInfo() == null;
    }
}
