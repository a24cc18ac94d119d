/*
 * Serves the QR capture screen with two ArchiveService calls rather than CommonService ones.
 * readyData sends an order id together with a QR code, and ArchiveSearchByQR sends a QR code alone
 * to look up an archive. Both check their inputs for null and wrap a request in a BaseParams
 * envelope with class and method names from Api.RequestModule. Each then sends the Gson JSON
 * string and returns the service's Observable.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.contract.CaptureContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ArchiveService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.ArchiveSearchData;
import com.altenex.waiqin.mvp.model.entity.ArchiveSearchRequest;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.ReadyDataRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import rx.Observable;

public class CaptureModel extends BaseModel<ServiceManager, CacheManager> implements CaptureContract.Model {
    private Gson mGson;
    private ArchiveService mArchiveService;


    public CaptureModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);
        mArchiveService = serviceManager.getArchiveService();
        mGson = gson;
    }

    @Override
    public Observable<BaseJson<String>> readyData(@NonNull String orderId, @NonNull String qrCode) {
        Preconditions.checkNotNull(orderId);
        Preconditions.checkNotNull(qrCode);
        //入参封装数据开始
        BaseParams<ReadyDataRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.ReadyData.getClassName());
        params.setMethodName(Api.RequestModule.ReadyData.getMethodName());
        ReadyDataRequest request = new ReadyDataRequest();
        // The order id is stored in the request's docid field and the code in qrcode, so the
        // request's names differ from the parameter names.
        request.setDocid(orderId);
        request.setQrcode(qrCode);
        params.setData(request);
        return mArchiveService.readyData(mGson.toJson(params));
    }

    @Override
    public Observable<BaseJson<ArchiveSearchData>> ArchiveSearchByQR(@NonNull String QRCode) {
        Preconditions.checkNotNull(QRCode);
        //入参封装数据开始
        BaseParams<ArchiveSearchRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.SearchArchiveByQR.getClassName());
        params.setMethodName(Api.RequestModule.SearchArchiveByQR.getMethodName());
        ArchiveSearchRequest request = new ArchiveSearchRequest();
        // The code goes into ArchiveSearchRequest through setData, and that request becomes the
        // envelope's data, so the QR string sits two levels deep.
        request.setData(QRCode);
        params.setData(request);
        return mArchiveService.ArchiveSearchByQR(mGson.toJson(params));
    }

}
