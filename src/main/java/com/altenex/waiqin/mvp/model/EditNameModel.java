/*
 * Builds the JSON request envelopes for the company-name screen and hands them to CommonService.
 * Each call fills a BaseParams with the class and method name from an Api.RequestModule entry plus
 * a payload object. It serializes the whole envelope with the injected Gson and returns the
 * service's Observable unchanged. queryCompanyList looks up companies for an order id, and
 * updataCompanyName sends back a list of edited entries.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.EditNameContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.CompanyListData;
import com.altenex.waiqin.mvp.model.entity.CompanyListRequest;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.altenex.waiqin.mvp.model.entity.CompanyRequestData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import rx.Observable;

public class EditNameModel extends BaseModel<ServiceManager, CacheManager> implements EditNameContract.Model {
    private Gson mGson;
    private CommonService mCommonService;
    private CommonCache mCommonCache;

    public EditNameModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mGson = gson;
        // The service and cache are read from the managers that the BaseModel constructor has just
        // stored, so these lines must stay after the super call.
        mCommonService = mServiceManager.getCommonService();
        mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public Observable<BaseJson<List<CompanyListResponse>>> queryCompanyList(@Nullable String orderid) {
        // There is no null check here: orderid goes straight into the payload, and Gson serializes
        // whatever it holds.
        BaseParams<CompanyListData> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.editNameCompangList.getClassName());
        params.setMethodName(Api.RequestModule.editNameCompangList.getMethodName());
        CompanyListData requset = new CompanyListData(orderid);
        params.setData(requset);
        return mCommonService.queryCompanyList(mGson.toJson(params));
    }

    @Override
    public Observable<BaseJson> updataCompanyName(@Nullable List<CompanyListRequest> requestData) {
        BaseParams<CompanyRequestData> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.updataCompanyName.getClassName());
        params.setMethodName(Api.RequestModule.updataCompanyName.getMethodName());
        // The list is wrapped in a CompanyRequestData, so it sits one level below the envelope's
        // payload rather than being the payload itself.
        CompanyRequestData request = new CompanyRequestData();
        request.setData(requestData);
        params.setData(request);
        return mCommonService.updataCompanyName(mGson.toJson(params));
    }
}
