/*
 * Retrofit interface holding the login call, which uses the same single-field form request as the
 * other services.
 */
package com.altenex.waiqin.mvp.model.api.service;

import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.UserInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * ================================================
 * 存放关于用户的一些 API
 * ================================================
 */
public interface UserService {

    /**
     * Posts the JSON login request as form field "param" to Api.URL and reads the BaseJson data as
     * a UserInfo.
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<UserInfo>> login(@Field("param") String requestJson);
}
