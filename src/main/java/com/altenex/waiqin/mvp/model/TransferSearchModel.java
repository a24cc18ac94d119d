/*
 * Searches transfer records by a key, one page at a time. transferSearch checks the key and fills
 * a TransferSearchRequest with the key as identify and the start offset and page size as strings.
 * It wraps the request in a BaseParams envelope that names the TransferSearch remote class and
 * method, and sends the serialized JSON through the common service.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.contract.TransferSearchContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.TransferSearchData;
import com.altenex.waiqin.mvp.model.entity.TransferSearchRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import rx.Observable;

/**
 * Description:    转交查询
 */
public class TransferSearchModel extends BaseModel<ServiceManager, CacheManager> implements TransferSearchContract.Model {
    private CommonService mCommonService;
    private Gson mGson;

    public TransferSearchModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mCommonService = serviceManager.getCommonService();
        mGson = gson;
    }


    @Override
    public Observable<BaseJson<List<TransferSearchData>>> transferSearch(@NonNull String key, int start, int limit) {
        // A null key throws NullPointerException here. An empty key passes the check and is sent
        // unchanged.
        Preconditions.checkNotNull(key);
        BaseParams<TransferSearchRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.TransferSearch.getClassName());
        baseParams.setMethodName(Api.RequestModule.TransferSearch.getMethodName());
        TransferSearchRequest cusstomRequest = new TransferSearchRequest();
        // The search key travels in the identify field. start and limit are not checked, so a
        // negative value is sent as a negative decimal string.
        cusstomRequest.setIdentify(key);
        // Both numbers are sent as decimal strings. For example, start 0 and limit 20 give start
        // "0" and limit "20".
        cusstomRequest.setStart(start + "");
        cusstomRequest.setLimit(limit + "");
        baseParams.setData(cusstomRequest);
        return mCommonService.transferSearch(mGson.toJson(baseParams));
    }
}
