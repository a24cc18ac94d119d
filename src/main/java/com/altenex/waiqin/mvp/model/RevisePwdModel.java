/*
 * Sends a password change as a JSON envelope. revisePwd packs the old and new passwords into a
 * RevisePwdRequest and names the remote class and method from the RevisePwdApi entry. It then
 * serializes the whole BaseParams with the injected Gson and returns the service's Observable.
 * Neither password is checked here, so null or empty values are passed on as given.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.RevisePwdContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.RevisePwdRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import rx.Observable;

/**
 * Description:    修改密码
 */
public class RevisePwdModel extends BaseModel<ServiceManager, CacheManager> implements RevisePwdContract.Model {

    private CommonService mCommonService;
    private CommonCache mCommonCache;
    private Gson mGson;

    public RevisePwdModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mCommonService = mServiceManager.getCommonService();
        mCommonCache = mCacheManager.getCommonCache();
        mGson = gson;
    }

    @Override
    public Observable<BaseJson> revisePwd(@Nullable String originalPwd, @Nullable String newPwd) {
        BaseParams<RevisePwdRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.RevisePwdApi.getClassName());
        baseParams.setMethodName(Api.RequestModule.RevisePwdApi.getMethodName());
        // Argument order matters here: the original password comes first and the new password
        // second.
        RevisePwdRequest revisePwdRequest = new RevisePwdRequest(originalPwd, newPwd);
        baseParams.setData(revisePwdRequest);
        return mCommonService.revisePwd(mGson.toJson(baseParams));
    }
}
