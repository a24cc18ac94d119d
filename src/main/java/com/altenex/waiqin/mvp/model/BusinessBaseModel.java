/*
 * Requests the per-node business statistics. getAllNodeData puts caller-supplied class and method
 * names into a BaseParams envelope and serializes it with the injected Gson. The JSON goes to
 * CommonService, and the Observable of NodeData lists is returned as is.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.NodeData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import rx.Observable;

/**
 *
 * 业务节点统计
 *
 */

public class BusinessBaseModel extends BaseModel<ServiceManager, CacheManager> implements BusinessBaseContract.Model {
    private CommonService mCommonService;
    private Gson mGson;

    public BusinessBaseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mCommonService = serviceManager.getCommonService();
        mGson = gson;
    }

    @Override
    public Observable<BaseJson<List<NodeData>>> getAllNodeData(@NonNull String ClassName ,@NonNull String MethodName) {
        Preconditions.checkNotNull(ClassName);
        Preconditions.checkNotNull(MethodName);
        //入参封装数据开始
        BaseParams<String> params = new BaseParams<>();
        params.setClassName(ClassName);
        params.setMethodName(MethodName);
        // The payload is the empty string rather than a request object, so only the class and
        // method names vary between calls.
        params.setData("");
        return mCommonService.getAllNodeData(mGson.toJson(params));
    }
}
