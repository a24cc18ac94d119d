/*
 * Builds the server requests for the company name screen: one fetches the organization-form
 * choices and one submits a name pre-check for an order. Both wrap a request in a BaseParams
 * envelope that names the class and method from an Api.RequestModule entry. Each serializes the
 * envelope with the injected Gson and passes the JSON string to CommonService.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.AddNameContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.AddCompanyData;
import com.altenex.waiqin.mvp.model.entity.AddCompanyRequest;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.OrganizatioFormData;
import com.altenex.waiqin.mvp.model.entity.Remark;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;

import rx.Observable;

public class AddNameModel extends BaseModel<ServiceManager, CacheManager> implements AddNameContract.Model {
    private Gson mGson;
    private CommonService mCommonService;
    private CommonCache mCommonCache;

    /**
     * Unlike AddDataModel, the service and cache are fetched inside the constructor after
     * super(...), the service from the parameter and the cache from the inherited field.
     */
    public AddNameModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mCommonService = serviceManager.getCommonService();
        mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public Observable<BaseJson<ArrayList<OrganizatioFormData>>> queryPopList() {
        //入参封装数据开始
        BaseParams<Remark> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.OrganizatioForm.getClassName());
        params.setMethodName(Api.RequestModule.OrganizatioForm.getMethodName());
        // An empty Remark is sent as data, so the request carries only the OrganizatioForm class
        // and method names.
        Remark remark = new Remark();
        params.setData(remark);
        return mCommonService.queryPopList(mGson.toJson(params));
    }

    //工商预核名
    @Override
    public Observable<BaseJson<AddCompanyData>> addCompany(@Nullable String orderid, @Nullable String cyarea, @Nullable String cyname_set, @Nullable String cyindustry_type, @Nullable String cyorg_type, @Nullable String cyarea_location, @Nullable String cycompanyname) {
        //入参封装数据开始
        BaseParams<AddCompanyRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.addCompanyName.getClassName());
        params.setMethodName(Api.RequestModule.addCompanyName.getMethodName());
        AddCompanyRequest request = new AddCompanyRequest();
        request.setOrderid(orderid);
        // AddCompanyData takes its six strings by position, so their order here must match its
        // constructor; swapping two would still compile but send values under the wrong fields.
        // The result nests as BaseParams, then AddCompanyRequest holding orderid, then this data
        // object.
        AddCompanyData data = new AddCompanyData(cyarea, cyname_set, cyindustry_type, cyorg_type, cyarea_location, cycompanyname);
        request.setData(data);
        params.setData(request);
        return mCommonService.addCompany(mGson.toJson(params));
    }

}
