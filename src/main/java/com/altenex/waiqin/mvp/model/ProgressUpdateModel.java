/*
 * Backs the progress-update screen with three requests sent through CommonService. getNodeList
 * fetches activity nodes for a node id, and queryCompanyList fetches companies for an order
 * exactly as EditNameModel.queryCompanyList does. updateProgress submits the new progress state
 * for the archive held in a BusinessData. Each method builds a BaseParams envelope naming its
 * request module, serializes it with the injected Gson and returns the service's Observable
 * without subscribing.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.Nullable;
import android.util.Log;

import com.altenex.waiqin.mvp.contract.ProgressUpdateContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.ActiveNodeRequest;
import com.altenex.waiqin.mvp.model.entity.ActiveNodeResponse;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.CompanyListData;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.altenex.waiqin.mvp.model.entity.UpdateProgressData;
import com.altenex.waiqin.mvp.model.entity.UpdateProgressRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import rx.Observable;

public class ProgressUpdateModel extends BaseModel<ServiceManager, CacheManager> implements ProgressUpdateContract.Model {

    /**
     * These initializers run after the super constructor call, so mServiceManager and
     * mCacheManager are already set by BaseModel.
     */
    private CommonService mCommonService = mServiceManager.getCommonService();
    private CommonCache mCommonCache = mCacheManager.getCommonCache();
    private Gson mGson;

    public ProgressUpdateModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);

        mGson = gson;
    }

    @Override
    public Observable<BaseJson<List<ActiveNodeResponse>>> getNodeList(@Nullable String nodeId) {
        BaseParams<ActiveNodeRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.ActivityNodeApi.getClassName());
        params.setMethodName(Api.RequestModule.ActivityNodeApi.getMethodName());
        // The node id is passed to the request constructor as is, with no null check.
        ActiveNodeRequest request = new ActiveNodeRequest(nodeId);
        params.setData(request);
        return mCommonService.getNodeList(mGson.toJson(params));
    }

    @Override
    public Observable<BaseJson<List<CompanyListResponse>>> queryCompanyList(@Nullable String orderid) {
        BaseParams<CompanyListData> params = new BaseParams<>();
        // This uses the same editNameCompangList module as the company-name screen, so both
        // screens hit the same server method.
        params.setClassName(Api.RequestModule.editNameCompangList.getClassName());
        params.setMethodName(Api.RequestModule.editNameCompangList.getMethodName());
        CompanyListData requset = new CompanyListData(orderid);
        params.setData(requset);
        return mCommonService.queryCompanyList(mGson.toJson(params));
    }

    @Override
    public Observable<BaseJson> updateProgress(@Nullable BusinessData businessData, @Nullable Long achandoverid,
                                               @Nullable Long accuractivityid, @Nullable Long achandlerid, @Nullable String checkedCompName, @Nullable Long checkedCompId, @Nullable String scNo, @Nullable String aacheckno
            , @Nullable String keepDate, @Nullable Long aaifmovenextperson, @Nullable Long syscuractivityid, String remark) {

        BaseParams<UpdateProgressRequest> params = new BaseParams<>();
        // Progress updates go through the ArchiveDetailApi module rather than a module of their
        // own.
        params.setClassName(Api.RequestModule.ArchiveDetailApi.getClassName());
        params.setMethodName(Api.RequestModule.ArchiveDetailApi.getMethodName());
        UpdateProgressData updateProgressData = new UpdateProgressData();
        // The archive id comes from businessData, so both businessData and its archive are
        // dereferenced here.
        updateProgressData.setId(businessData.getArchive().getId());
        updateProgressData.setAchandoverid(achandoverid);
        updateProgressData.setAccuractivityid(accuractivityid);
        updateProgressData.setAchandlerid(achandlerid);

        // The record ids go in the nested UpdateProgressData, while the company, numbers, keep
        // date, next-person flag, current activity id and remark sit on the outer request. The
        // constructor's argument order differs from this method's parameter order, so keep the two
        // in step when adding fields.
        UpdateProgressRequest request = new UpdateProgressRequest(syscuractivityid, checkedCompName, checkedCompId,
                scNo, aacheckno, keepDate, aaifmovenextperson, remark, updateProgressData);
        params.setData(request);
        Log.e("111111111", mGson.toJson(params));
        return mCommonService.updateProgress(mGson.toJson(params));
    }
}
