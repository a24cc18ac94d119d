/*
 * Loads the department tree used to pick a transfer target, and submits the transfer of selected
 * items to a chosen user. Both calls check their arguments with Preconditions and build a
 * BaseParams envelope that names the remote class and method. They serialize the envelope with the
 * injected Gson and return the common service's Observable. The department call yields
 * DepartmentData, and the transfer call yields a list of strings.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.model.entity.DepartmentRequest;
import com.altenex.waiqin.mvp.model.entity.TransferRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import rx.Observable;

/**
 * Description:    选择转出部门
 */
public class TransferModel extends BaseModel<ServiceManager, CacheManager> implements TransferContract.Model {
    private Gson mGson;
    private CommonService mCommonService;

    public TransferModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mCommonService = serviceManager.getCommonService();
    }


    @Override
    public Observable<BaseJson<DepartmentData>> obtainDepartment(@NonNull String pid) {
        // A null pid throws NullPointerException here, before any request is built.
        Preconditions.checkNotNull(pid);
        BaseParams<DepartmentRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.SelectTransfer.getClassName());
        baseParams.setMethodName(Api.RequestModule.SelectTransfer.getMethodName());
        DepartmentRequest depotRequest = new DepartmentRequest();
        // An empty pid is sent as null rather than as an empty string. For example, pid "" sets
        // the field to null, while pid "12" is sent as "12".
        depotRequest.setPid(TextUtils.isEmpty(pid)? null:pid);
        baseParams.setData(depotRequest);
        return mCommonService.obtainDepartment(mGson.toJson(baseParams));
    }

    @Override
    public Observable<BaseJson<List<String>>> transfer(@NonNull String usid, @NonNull List<String> oaids) {
        // Both arguments must be non-null. An empty oaids list passes the check and is sent as an
        // empty list.
        Preconditions.checkNotNull(usid);
        Preconditions.checkNotNull(oaids);
        BaseParams<TransferRequest> baseParams = new BaseParams<>();
        baseParams.setClassName(Api.RequestModule.Transfer.getClassName());
        baseParams.setMethodName(Api.RequestModule.Transfer.getMethodName());
        TransferRequest transfer = new TransferRequest();
        transfer.setUsid(usid);
        transfer.setList(oaids);
        baseParams.setData(transfer);
        return mCommonService.transfer(mGson.toJson(baseParams));
    }

}
