/*
 * Searches orders and archives by an identifier, one page of 10 at a time. queryOrdersAndArchives
 * checks its inputs, maps a type of 0 to 1 and fills a QueryOrdersAndArchivesRequest with the
 * identifier, page size, type and start. It then wraps that request in a QueryOrdersAndArchives
 * envelope and returns ArchiveService's Observable for the serialized JSON.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.contract.QuerySearchContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ArchiveService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.QueryOrdersAndArchivesData;
import com.altenex.waiqin.mvp.model.entity.QueryOrdersAndArchivesRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import rx.Observable;

public class QuerySearchModel extends BaseModel<ServiceManager, CacheManager> implements QuerySearchContract.Model {

    private ArchiveService mArchiveService;
    private Gson mGson;

    public QuerySearchModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mArchiveService = serviceManager.getArchiveService();
        mGson = gson;
    }

    @Override
    public Observable<BaseJson<QueryOrdersAndArchivesData>> queryOrdersAndArchives(@NonNull int startIndex, @NonNull int type, @NonNull String identify) {
        Preconditions.checkNotNull(startIndex);
        // A null identify fails here, before any request is built.
        Preconditions.checkNotNull(identify);
        // a type of 0 is sent as 1
        if (type == 0) {
            type = 1;
        }

        BaseParams<QueryOrdersAndArchivesRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.QueryOrdersAndArchives.getClassName());
        params.setMethodName(Api.RequestModule.QueryOrdersAndArchives.getMethodName());
        QueryOrdersAndArchivesRequest request = new QueryOrdersAndArchivesRequest();
        request.setIdentify(identify);
        // For example, startIndex 20, type 0 and identify X send start 20, limit 10 and type 1;
        // any type other than 0 passes through unchanged.
        request.setLimit(10);
        request.setType(type);
        request.setStart(startIndex);
        params.setData(request);

        return mArchiveService.queryOrdersAndArchives(mGson.toJson(params));
    }
}
