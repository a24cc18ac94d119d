package com.altenex.waiqin.mvp.model.api.service;

import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.ArchiveSearchData;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.QueryOrdersAndArchivesData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 归档模块
 */

public interface ArchiveService {
    /**
     * 查询订单及归档
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<QueryOrdersAndArchivesData>> queryOrdersAndArchives(@Field("param") String requestJson);

    /**
     * 说明：根据二维码获取归档信息
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<ArchiveSearchData>> ArchiveSearchByQR(@Field("param") String requestJson);

    /**
     * 根据归档编号,放在二维码里面进行扫描，扫描成功后，传递OrderNo与archiveNo,进行对比，如果一致，进行信息录入
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<String>> readyData(@Field("param") String requestJson);
}
