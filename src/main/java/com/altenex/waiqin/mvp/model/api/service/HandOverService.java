/*
 * Retrofit interface for hand-over forms. Both calls POST a JSON string as form field "param" to
 * Api.URL. One reads the reply as the list wrapper HandOverListData, the other as a single
 * HandOverData.
 */
package com.altenex.waiqin.mvp.model.api.service;

import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.altenex.waiqin.mvp.model.entity.HandOverListData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * ServiceManager receives an instance of this interface through its constructor and exposes it
 * through getHandOverService.
 */
public interface HandOverService {
    /**
     * 获取交接表单列表
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<HandOverListData>> getHandOverList(@Field("param") String requestJson);

    /**
     * 获取交接表单详情
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<HandOverData>> getHandOverDetail(@Field("param") String requestJson);
}
