/*
 * Supports handing a customer's case over. It uploads proof images, lists the bank handover
 * records and field materials for an order, and submits a handover in one of two ways: a
 * process-flow handover or a field handover with a list of materials. Each JSON call builds a
 * BaseParams envelope that names the remote class and method from an Api.RequestModule entry,
 * fills a request entity, serializes it with the shared Gson and returns the common service's
 * Observable. The image upload sends a multipart body instead. The Application is kept so that
 * fieldHandOver can read the logged-in user's id.
 */
package com.altenex.waiqin.mvp.model;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.TransferClientContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.FielBankHandOverRequest;
import com.altenex.waiqin.mvp.model.entity.FielBankHandOverResponse;
import com.altenex.waiqin.mvp.model.entity.FieldData;
import com.altenex.waiqin.mvp.model.entity.FieldDataResponse;
import com.altenex.waiqin.mvp.model.entity.FieldHandOverRequest;
import com.altenex.waiqin.mvp.model.entity.ProcessHandoverRequest;
import com.altenex.waiqin.mvp.model.entity.UpLoadResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public class TransferClientModel extends BaseModel<ServiceManager, CacheManager> implements TransferClientContract.Model {
    private CommonService mCommonService;
    private CommonCache mCommonCache;
    private Gson mGson;
    /**
     * Held as a plain Application, but fieldHandOver casts it to WEApplication. The injected
     * instance must be of that class, or the cast throws ClassCastException.
     */
    private Application mApplication;

    public TransferClientModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mCommonService = mServiceManager.getCommonService();
        mCommonCache = mCacheManager.getCommonCache();
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<BaseJson<UpLoadResponse>> upLoadImg(@Nullable String otproof) {
        // The path becomes the multipart part "file", with the file's own name as its filename.
        // The same name is also passed separately to the service. A null path throws
        // NullPointerException in the File constructor.
        File file = new File(otproof);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        builder.addFormDataPart("file", file.getName(), body);
        MultipartBody requestBody = builder.build();
        return mCommonService.upLoadImg(file.getName(), requestBody);
    }

    @Override
    public Observable<ResponseBody> downLoadFile(@Nullable String path) {
        return null;
    }

    /**
     * businessData and its order must be non-null, since the order id, business number and
     * customer name are read from them. mailCompany and gzNum fill otkdcompany and otkdno.
     */
    @Override
    public Observable<BaseJson> processHandOver(@Nullable BusinessData businessData, @Nullable String ottype, @Nullable String ttreceiver, @Nullable String ottrecaddress, @Nullable String otproof, @Nullable String aaremark, @Nullable String mailCompany, @Nullable String gzNum) {
        BaseParams<ProcessHandoverRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.FlowHandOverApi.getClassName());
        baseParams.setMethodName(Api.RequestModule.FlowHandOverApi.getMethodName());
        ProcessHandoverRequest handoverRequest = new ProcessHandoverRequest();
        handoverRequest.setOrderid(businessData.getOrder().getId());
        handoverRequest.setOtcusno(businessData.getOrder().getOrbusno());
        handoverRequest.setOtcusname(businessData.getOrder().getOrcusname());
        // The other fields are the caller's arguments copied as given. The parameter names differ
        // from the setters: ttreceiver fills otreceiver and ottrecaddress fills otrecaddress.
        handoverRequest.setOttype(ottype);
        handoverRequest.setOtreceiver(ttreceiver);
        handoverRequest.setOtrecaddress(ottrecaddress);
        handoverRequest.setOtkdcompany(mailCompany);
        handoverRequest.setOtkdno(gzNum);
        handoverRequest.setOtproof(otproof);
        handoverRequest.setAaremark(aaremark);
        baseParams.setData(handoverRequest);
        // fieldHandOver reuses this same request shape, but nests it under turn instead of sending
        // it directly.
        return mCommonService.processHandOver(mGson.toJson(baseParams));
    }

    /**
     * orderId is sent in the orderid field.
     */
    @Override
    public Observable<BaseJson<List<FielBankHandOverResponse>>> fieldBankHandOver(@Nullable String orderId) {
        BaseParams<FielBankHandOverRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.FieldBankHandOverApi.getClassName());
        baseParams.setMethodName(Api.RequestModule.FieldBankHandOverApi.getMethodName());
        FielBankHandOverRequest handOverRequest = new FielBankHandOverRequest();
        handOverRequest.setOrderid(orderId);
        baseParams.setData(handOverRequest);
        return mCommonService.fieldBankHandOver(mGson.toJson(baseParams));
    }

    @Override
    public Observable<BaseJson<List<FieldDataResponse>>> getfieldDataList(@Nullable String orderId) {
        // Reuses the bank handover request type because this call also sends only an order id.
        // Only the Api entry and the service method differ, so the server tells the two calls
        // apart by class and method name.
        BaseParams<FielBankHandOverRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.FieldDataListApi.getClassName());
        baseParams.setMethodName(Api.RequestModule.FieldDataListApi.getMethodName());
        FielBankHandOverRequest request = new FielBankHandOverRequest();
        request.setOrderid(orderId);
        baseParams.setData(request);
        return mCommonService.getFieldDataList(mGson.toJson(baseParams));
    }

    @Override
    public Observable<BaseJson> fieldHandOver(@Nullable BusinessData businessData, @Nullable String ottype, @Nullable String ttreceiver, @Nullable String otproof, @Nullable String aaremark,@Nullable List<FieldData> ziliao) {
        // Unlike processHandOver, this call sends no address or courier fields. The handover
        // details go into a nested ProcessHandoverRequest under turn, and the caller's materials
        // go under list.
        BaseParams<FieldHandOverRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.FieldHandOverApi.getClassName());
        baseParams.setMethodName(Api.RequestModule.FieldHandOverApi.getMethodName());
        FieldHandOverRequest handoverRequest = new FieldHandOverRequest();
        ProcessHandoverRequest processHandoverRequest = new ProcessHandoverRequest();
        // businessData and its order must be non-null here, as in processHandOver, or this line
        // throws NullPointerException.
        processHandoverRequest.setOrderid(businessData.getOrder().getId());
        processHandoverRequest.setOtcusno(businessData.getOrder().getOrbusno());
        processHandoverRequest.setOtcusname(businessData.getOrder().getOrcusname());
        processHandoverRequest.setOttype(ottype);
        processHandoverRequest.setOtreceiver(ttreceiver);
        processHandoverRequest.setOtproof(otproof);
        processHandoverRequest.setAaremark(aaremark);
        // The logged-in user's id is read when the call is made, so the login response must
        // already be set. If getLoginResponse returns null, this line throws NullPointerException.
        processHandoverRequest.setOutworkerId(((WEApplication)mApplication).getLoginResponse().getUsid());
        handoverRequest.setTurn(processHandoverRequest);
        // ziliao is stored exactly as passed; a null or empty list is not replaced.
        handoverRequest.setList(ziliao);
        baseParams.setData(handoverRequest);
        return mCommonService.fieldHandOver(mGson.toJson(baseParams));
    }
}
