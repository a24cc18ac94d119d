/*
 * Loads pages of news messages. queryNews fills a NewsRequest with the start index, the message
 * type and a fixed page size. It wraps that request in a QueryNews envelope, serializes it with
 * the injected Gson and returns CommonService's Observable of the news list.
 */
package com.altenex.waiqin.mvp.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.MessageContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BaseParams;
import com.altenex.waiqin.mvp.model.entity.NewsData;
import com.altenex.waiqin.mvp.model.entity.NewsRequest;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import rx.Observable;

public class MessageModel extends BaseModel<ServiceManager, CacheManager> implements MessageContract.Model {

    /**
     * Page size sent as the request count on every queryNews call.
     */
    public static final int LIST_MAX_ITEM = 10;

    private CommonService mCommonService;
    private Gson mGson;

    public MessageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        super(serviceManager, cacheManager);

        mCommonService = serviceManager.getCommonService();
        mGson = gson;
    }

    @Override
    public Observable<BaseJson<List<NewsData>>> queryNews(@NonNull int startIndex, @Nullable int type) {
        Preconditions.checkNotNull(startIndex);
        BaseParams<NewsRequest> params = new BaseParams<>();
        params.setClassName(Api.RequestModule.QueryNews.getClassName());
        params.setMethodName(Api.RequestModule.QueryNews.getMethodName());
        NewsRequest request = new NewsRequest();
        // With startIndex 10 and type 2, the payload asks for 10 news items of type 2 starting at
        // index 10; type is a primitive, so it is sent even when it is 0.
        request.setCount(LIST_MAX_ITEM);
        request.setType(type);
        request.setStartIndex(startIndex);
        params.setData(request);
        return mCommonService.queryNews(mGson.toJson(params));
    }
}
