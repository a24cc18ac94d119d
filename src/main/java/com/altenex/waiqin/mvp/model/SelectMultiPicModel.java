/*
 * Uploads one image file, given by its path, as a multipart form request. upLoadImg wraps the file
 * as an octet-stream body under the form field "file". It passes both the built body and the file
 * name to the common service.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.contract.SelectMultiPicContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.UpLoadResponse;
import com.jess.arms.mvp.BaseModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 多图选择
 */
public class SelectMultiPicModel extends BaseModel<ServiceManager, CacheManager> implements SelectMultiPicContract.Model {
    private CommonService mCommonService;
    private CommonCache mCommonCache;

    public SelectMultiPicModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        mCommonService = mServiceManager.getCommonService();
        mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public Observable<BaseJson<UpLoadResponse>> upLoadImg(@NonNull String proof) {
        // Only the path is wrapped here, and nothing checks that the file exists. A null path
        // throws NullPointerException in the File constructor.
        File file = new File(proof);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        builder.addFormDataPart("file", file.getName(), body);
        MultipartBody requestBody = builder.build();
        // The file name is sent twice: as the service's first argument and as the filename of the
        // form part.
        return mCommonService.upLoadImg(file.getName(), requestBody);
    }
}
