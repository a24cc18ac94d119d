/*
 * Fetches the detail of a single handover record by id. getHandOverDetail checks the id and wraps
 * it in an ArchiveDetailRequest inside a BaseParams envelope named by the HandOverDetail request
 * module. It then serializes that envelope with the injected Gson and passes the JSON string to
 * HandOverService.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.contract.HandOverDetailContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.HandOverService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.ArchiveDetailRequest;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import rx.Observable;

public class HandOverDetailModel extends BaseModel<ServiceManager, CacheManager> implements HandOverDetailContract.Model {

    private HandOverService mHandOverService;
    private Gson mGson;

    public HandOverDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mHandOverService =  serviceManager.getHandOverService();
        mGson = gson;
    }

    @Override
    public Observable<BaseJson<HandOverData>> getHandOverDetail(@NonNull String id) {
        // A null id fails fast with the precondition's exception, before any envelope is built or
        // anything is sent.
        Preconditions.checkNotNull(id);
        BaseParams<ArchiveDetailRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.HandOverDetail.getClassName());
        params.setMethodName(Api.RequestModule.HandOverDetail.getMethodName());
        // The request type is shared with archive detail queries, and only its id field is filled.
        ArchiveDetailRequest request = new ArchiveDetailRequest();
        request.setId(id);
        params.setData(request);
        return mHandOverService.getHandOverDetail(mGson.toJson(params));
    }
}
