/*
 * Fetches one archive's details as BusinessData. The caller picks the Api.RequestModule, whose
 * class and method names go into the BaseParams envelope around an ArchiveDetailRequest carrying
 * the id. This lets one method serve several detail endpoints; the JSON string from Gson is sent
 * through CommonService.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.contract.ArchiveDetailContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.ArchiveDetailRequest;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import rx.Observable;

/**
 *
 * 档案详情数据请求类
 *
 */

public class ArchiveDetailModel extends BaseModel<ServiceManager, CacheManager> implements ArchiveDetailContract.Model {
    private Gson mGson;
    private CommonService mCommonService;

    public ArchiveDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseJson<BusinessData>> getArchiveDetail(@NonNull Api.RequestModule module , @NonNull String id) {
        // Only id is checked; a null module would instead fail with a NullPointerException at
        // module.getClassName().
        Preconditions.checkNotNull(id);
        //入参封装数据开始
        BaseParams<ArchiveDetailRequest> params = new BaseParams<>();
        params.setClassName(module.getClassName());
        params.setMethodName(module.getMethodName());
        ArchiveDetailRequest request = new ArchiveDetailRequest();
        // The id is the only field set on ArchiveDetailRequest.
        request.setId(id);
        params.setData(request);
        return mCommonService.getArchiveDetail(mGson.toJson(params));
    }
}
