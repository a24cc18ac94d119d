/*
 * Builds the request that changes a customer's reservation state and sends it to the common
 * service as one JSON string. The constructor takes the common service and cache from the injected
 * managers. orderCustomer copies identifying fields from the business data's order and adds the
 * caller's remark and state. It wraps them in a BaseParams envelope that names the remote class
 * and method from the OrderCustomer entry, then serializes the envelope with the shared Gson.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.ReservationClientContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.OrderCustomerRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

/**
 * 更改客户预约状态
 */
public class ReservationClientModel extends BaseModel<ServiceManager, CacheManager> implements ReservationClientContract.Model {
    private CommonService mCommonService;
    private CommonCache mCommonCache;
    private Gson mGson;

    public ReservationClientModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mCommonService = mServiceManager.getCommonService();
        mCommonCache = mCacheManager.getCommonCache();
        this.mGson = gson;
    }

    @Override
    public Observable<BaseJson> orderCustomer(@Nullable BusinessData businessData, @Nullable String remark, @Nullable String type) {
        BaseParams<OrderCustomerRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.OrderCustomer.getClassName());
        baseParams.setMethodName(Api.RequestModule.OrderCustomer.getMethodName());
        OrderCustomerRequest orderCustomerRequest = new OrderCustomerRequest();
        // businessData and its order must be non-null despite the @Nullable marks, because every
        // order field is read through getOrder(). A null at either level throws
        // NullPointerException before any request is built.
        orderCustomerRequest.setOrderid(businessData.getOrder().getId());
        orderCustomerRequest.setOrderno(businessData.getOrder().getOrderno());
        orderCustomerRequest.setCubmscusid(businessData.getOrder().getOrbmscusid());
        orderCustomerRequest.setCucusname(businessData.getOrder().getOrcusname());
        orderCustomerRequest.setCucusphone(businessData.getOrder().getOrcusphone());
        // remark and type are copied as given with no check, so null or empty values reach the
        // request object unchanged.
        orderCustomerRequest.setCuremark(remark);
        orderCustomerRequest.setState(type);
        baseParams.setData(orderCustomerRequest);
        // The whole envelope is serialized, not just the request, so the server receives the class
        // and method names together with the data.
        return mCommonService.orderCustomer(mGson.toJson(baseParams));
    }
}
