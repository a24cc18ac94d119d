/*
 * Builds the server requests for the add-data screen. Each method fills a BaseParams envelope with
 * the class and method name from one Api.RequestModule entry plus a request object, then
 * serializes it to a JSON string with the injected Gson. That string goes to a CommonService call,
 * whose Observable is returned unchanged. No response is transformed or cached here.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.Nullable;
import android.util.Log;

import com.altenex.waiqin.mvp.contract.AddDataContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.AddDataRequest;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.OwnerBusinessRequest;
import com.altenex.waiqin.mvp.model.entity.OwnerBusinessResponse;
import com.altenex.waiqin.mvp.model.entity.Remark;
import com.altenex.waiqin.mvp.model.entity.RemarksData;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import rx.Observable;

public class AddDataModel extends BaseModel<ServiceManager, CacheManager> implements AddDataContract.Model {
    private Gson mGson;
    /**
     * Field initializers run right after super(...) returns and before the constructor body, so
     * these two lines depend on BaseModel's constructor having already stored mServiceManager and
     * mCacheManager.
     */
    private CommonService mCommonService = mServiceManager.getCommonService();
    private CommonCache mCommonCache = mCacheManager.getCommonCache();

    public AddDataModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mGson = gson;
    }

    @Override
    public Observable<BaseJson<List<RemarksData>>> queryPopList() {
        // The payload is a freshly created Remark with nothing set, so the request carries only
        // the DataType class and method names and no filter values.
        BaseParams<Remark> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.DataType.getClassName());
        params.setMethodName(Api.RequestModule.DataType.getMethodName());
        Remark remark = new Remark();
        params.setData(remark);
        return mCommonService.getDataType(mGson.toJson(params));
    }

    //调用归主业务接口，只根据订单号
    @Override
    public Observable<BaseJson<List<OwnerBusinessResponse>>> queryOwnerBusinessList(@Nullable String orderid) {
        //入参封装数据开始
        BaseParams<OwnerBusinessRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.FieldOwnedBusinessApi.getClassName());
        params.setMethodName(Api.RequestModule.FieldOwnedBusinessApi.getMethodName());
        OwnerBusinessRequest request = new OwnerBusinessRequest();
        // A null orderid is passed straight into the request, with no check.
        request.setOrderid(orderid);
        params.setData(request);
        return mCommonService.getOwnerBusinessList(mGson.toJson(params));
    }

    /**
     * Requires data and data.getOrder() to be non-null, because the order id and order number are
     * read from them before anything else. The seven remaining strings are copied one-to-one into
     * AddDataRequest, so for example cfarchiveid lands in setCfarchiveid, and nothing is validated
     * or trimmed.
     */
    @Override
    public Observable<BaseJson> fieldAddData(@Nullable BusinessData data, @Nullable String cffield, @Nullable String cfower, @Nullable String cffiletype, @Nullable String cffilename, @Nullable String cftype, @Nullable String cfarchiveid, @Nullable String cfarchiveno) {

        //入参封装数据开始
        BaseParams<AddDataRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.FieldAddDataApi.getClassName());
        params.setMethodName(Api.RequestModule.FieldAddDataApi.getMethodName());

        AddDataRequest request = new AddDataRequest();
        request.setOrderid(data.getOrder().getId());
        request.setOrderno(data.getOrder().getOrderno());
        request.setCffield(cffield);
        request.setCfower(cfower);
        request.setCffiletype(cffiletype);
        request.setCffilename(cffilename);
        request.setCftype(cftype);
        request.setCfarchiveid(cfarchiveid);
        request.setCfarchiveno(cfarchiveno);
        params.setData(request);
        Log.e("1111111", mGson.toJson(params));
        return mCommonService.fieldAddData(mGson.toJson(params));
    }


}
