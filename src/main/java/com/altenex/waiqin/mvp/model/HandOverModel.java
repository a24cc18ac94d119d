/*
 * Requests one page of the handover list. getOrderList takes the target class and method names
 * from the caller instead of an Api.RequestModule entry, so this one method serves whatever list
 * endpoint the caller names. It fills a HandOverListRequest with the page start and a fixed size,
 * serializes the envelope with Gson and returns HandOverService's Observable.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.contract.HandOverContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.HandOverService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.HandOverListData;
import com.altenex.waiqin.mvp.model.entity.HandOverListRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import rx.Observable;

public class HandOverModel extends BaseModel<ServiceManager, CacheManager> implements HandOverContract.Model {

    private HandOverService mHandOverService;
    private Gson mGson;

    public HandOverModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mHandOverService = serviceManager.getHandOverService();
        mGson = gson;
    }

    @Override
    public Observable<BaseJson<HandOverListData>> getOrderList(@NonNull String className, @NonNull String methodName, @NonNull int start) {

        Preconditions.checkNotNull(className);
        Preconditions.checkNotNull(methodName);
        Preconditions.checkNotNull(start);
        BaseParams<HandOverListRequest> params = new BaseParams<>();
        // The caller-supplied names go into the envelope unchanged, so a wrong pair targets a
        // different server method rather than failing here.
        params.setClassName(className);
        params.setMethodName(methodName);
        HandOverListRequest request = new HandOverListRequest();
        request.setStart(start);

        // The page size is fixed at 10, and the caller advances start for the next page; with a
        // start of 20, the request asks for 10 entries from 20.
        request.setLimit(10);

        params.setData(request);

        return mHandOverService.getHandOverList(mGson.toJson(params));
    }
}
