/*
 * Loads one page of archives for a business node. The caller supplies the class and method names,
 * the node id and a start offset, while LIST_LIMIT_MAX fixes the page size. The NodeItemRequest is
 * wrapped in BaseParams, serialized with Gson and sent through CommonService.
 */
package com.altenex.waiqin.mvp.model;

import com.altenex.waiqin.mvp.contract.BusinessTabContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.ArchiveData;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.NodeItemRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import rx.Observable;

/**
 *
 * 这里是请求档案List数据的
 *
 */

public class BusinessTabModel extends BaseModel<ServiceManager, CacheManager> implements BusinessTabContract.Model {
    /**
     * Page size sent with every getList call; a caller stepping start by this value asks for
     * offsets 0, 10 and 20 for the first three pages.
     */
    public static final int LIST_LIMIT_MAX = 10;
    private CommonService mCommonService;
    private Gson mGson;

    public BusinessTabModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mCommonService = serviceManager.getCommonService();
        mGson = gson;
    }

    @Override
    public Observable<BaseJson<ArchiveData>> getList(String ClassName,String MethodName ,String nodeId, int start) {
        Preconditions.checkNotNull(ClassName);
        Preconditions.checkNotNull(MethodName);
        Preconditions.checkNotNull(nodeId);
        Preconditions.checkNotNull(start);
        //入参封装数据开始
        BaseParams<NodeItemRequest> params = new BaseParams<>();
        params.setClassName(ClassName);
        params.setMethodName(MethodName);
        NodeItemRequest request = new NodeItemRequest();
        // start is passed through as given, so the caller alone decides which offset to request.
        request.setStart(start);
        request.setNodeId(nodeId);
        request.setLimit(LIST_LIMIT_MAX);
        params.setData(request);
        return mCommonService.getNodeItem(mGson.toJson(params));
    }

}
