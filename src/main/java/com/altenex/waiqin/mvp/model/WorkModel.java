/*
 * Serves the version check and the summary of node counts. checkVersion passes the identify and
 * version strings straight to the service with no envelope. getAllNodeSum sends a BaseParams
 * envelope carrying only the remote class and method names from the getAllActivitySum entry.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.contract.WorkContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.CheckVersionResponse;
import com.altenex.waiqin.mvp.model.entity.NodeData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import rx.Observable;

/**
 * Description:   版本更新以及首页节点统计
 */
public class WorkModel extends BaseModel<ServiceManager, CacheManager> implements WorkContract.Model {
    private CommonService mCommonService;
    private Gson mGson;

    public WorkModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mCommonService = serviceManager.getCommonService();
        mGson = gson;
    }

    @Override
    public Observable<BaseJson<CheckVersionResponse>> checkVersion(@NonNull String identify, @NonNull String version) {
        // Neither string is checked here despite the @NonNull marks; both reach the service as
        // given.
        return mCommonService.checkVersion(identify, version);
    }

    @Override
    public Observable<BaseJson<List<NodeData>>> getAllNodeSum() {
        // The raw BaseParams type is used and no data is set, because the call takes no
        // parameters. The JSON carries only the class and method names.
        BaseParams baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.getAllActivitySum.getClassName());
        baseParams.setMethodName(Api.RequestModule.getAllActivitySum.getMethodName());
        return mCommonService.getAllNodeSum(mGson.toJson(baseParams));
    }
}
