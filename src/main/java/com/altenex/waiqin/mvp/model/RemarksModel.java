/*
 * Sends remarks and their attachments for a business record. queryRemarkList fetches the remark
 * types, and upLoadImg uploads one local file as a multipart form. remarkViaPass submits a remark
 * built from the archive's activity fields plus the record number, type, text and an attachment
 * path. productionRemarkViaPass submits a production remark tied to both the archive and the
 * order. upLoadImg and remarkViaPass are independent, so remarkViaPass sends whatever imgPath it
 * is given without uploading anything.
 */
package com.altenex.waiqin.mvp.model;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.RemarksContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.ProductionRemarkRequest;
import com.altenex.waiqin.mvp.model.entity.Remark;
import com.altenex.waiqin.mvp.model.entity.RemarksData;
import com.altenex.waiqin.mvp.model.entity.UpLoadResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class RemarksModel extends BaseModel<ServiceManager, CacheManager> implements RemarksContract.Model {

    private CommonService mCommonService;
    private Gson mGson;
    private Application mApplication;

    public RemarksModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mCommonService = serviceManager.getCommonService();
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<BaseJson<ArrayList<RemarksData>>> queryRemarkList() {
        BaseParams<String> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.RemarkTypeApi.getClassName());
        params.setMethodName(Api.RequestModule.RemarkTypeApi.getMethodName());
        // The remark-type query needs no parameters; a new String is set as the payload so the
        // envelope still carries a data value.
        params.setData(new String());
        return mCommonService.getRemarkList(mGson.toJson(params));
    }

    @Override
    public Observable<BaseJson<UpLoadResponse>> upLoadImg(@Nullable String otproof) {
        File file = new File(otproof);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file is sent as raw bytes with the generic octet-stream type, so the server is given
        // no image type.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // The form part is named file and carries the file's own name, which is also passed
        // separately to the service call.
        builder.addFormDataPart("file", file.getName(), fileBody);
        MultipartBody requestBody = builder.build();
        return mCommonService.upLoadImg(file.getName(), requestBody);
    }

    @Override
    public Observable<BaseJson<Remark>> remarkViaPass(@Nullable BusinessData businessData,
                                                      @Nullable String recordNum, @Nullable String type,
                                                      @Nullable String content,
                                                      @Nullable String imgPath) {

        BaseParams<Remark> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.RemarkApi.getClassName());
        params.setMethodName(Api.RequestModule.RemarkApi.getMethodName());
        Remark remark = new Remark();
        // The activity id and name are copied from the archive's accuractivity fields, so
        // businessData must hold an archive.
        remark.setOmcuractivityid(businessData.getArchive().getAccuractivityid());
        remark.setOmcuractivityname(businessData.getArchive().getAccuractivityname());
        remark.setOmrecordno(recordNum);
        remark.setOmtype(type);
        remark.setOrcontent(content);
        // imgPath is stored exactly as given; upLoadImg is not called here.
        remark.setOraccessory(imgPath);
        params.setData(remark);
        return mCommonService.commitRemark(mGson.toJson(params));
    }

    @Override
    public Observable<BaseJson> productionRemarkViaPass(@Nullable BusinessData businessData, @Nullable int type, @Nullable String content) {
        BaseParams<ProductionRemarkRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.ProductionRemarkApi.getClassName());
        params.setMethodName(Api.RequestModule.ProductionRemarkApi.getMethodName());
        ProductionRemarkRequest request = new ProductionRemarkRequest();
        // The production remark id is read from the archive's field3 and the order id from the
        // order, so businessData needs both an archive and an order.
        request.setId(businessData.getArchive().getField3());
        request.setOrderid(businessData.getOrder().getId());
        // type is a primitive int, so it is always sent, including when it is 0.
        request.setType(type);
        request.setRemark(content);
        params.setData(request);
        return mCommonService.commitProductionRemark(mGson.toJson(params));
    }

}
