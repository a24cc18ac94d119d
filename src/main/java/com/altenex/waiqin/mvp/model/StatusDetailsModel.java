/*
 * Fetches the list of processing states recorded for one order. getStatusList puts the order id
 * into a StatusDetailsRequest and wraps it in a BaseParams envelope that names the remote class
 * and method from the StatusDetailsAPI entry. It serializes the envelope with the injected Gson
 * and returns the service's Observable, which carries a list of StatusDetailsResponse.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.StatusDetailsContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsRequest;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import rx.Observable;

/**
 * 办理状态
 */
public class StatusDetailsModel extends BaseModel<ServiceManager, CacheManager> implements StatusDetailsContract.Model {
    private CommonService mCommonService;
    private CommonCache mCommonCache;
    private Gson mGson;

    public StatusDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mCommonService = mServiceManager.getCommonService();
        mCommonCache = mCacheManager.getCommonCache();
        this.mGson = gson;
    }

    @Override
    public Observable<BaseJson<List<StatusDetailsResponse>>> getStatusList(@Nullable String orderId) {
        BaseParams<StatusDetailsRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.StatusDetailsAPI.getClassName());
        baseParams.setMethodName(Api.RequestModule.StatusDetailsAPI.getMethodName());
        // orderId is not checked, so a null or empty id goes to the server inside the request
        // exactly as given.
        StatusDetailsRequest detailsRequest = new StatusDetailsRequest(orderId);
        baseParams.setData(detailsRequest);
        return mCommonService.getStatusDetail(mGson.toJson(baseParams));
    }
}
