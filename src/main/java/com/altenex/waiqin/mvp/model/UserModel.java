/*
 * Loads pages of users: getUsers builds a request through CommonService and routes it through
 * CommonCache, whose emitted wrapper is then unwrapped to a plain list. Both collaborators are
 * taken from the managers once, in the constructor, and reused by every call.
 */
package com.altenex.waiqin.mvp.model;

import com.altenex.waiqin.mvp.contract.UserContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.entity.User;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;
import rx.Observable;

public class UserModel extends BaseModel<ServiceManager, CacheManager> implements UserContract.Model {
    /**
     * Page size sent with every request, so each call asks the service for 10 users.
     */
    public static final int USERS_PER_PAGE = 10;

    private CommonService mCommonService;
    private CommonCache mCommonCache;

    public UserModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        // Fetched once here, so later calls never go back to the managers.
        mCommonService = serviceManager.getCommonService();
        mCommonCache = cacheManager.getCommonCache();
    }

    /**
     * 经 RxCache 缓存, 以 lastIdQueried 为动态键; update 为 true 时清除已缓存的各页
     */
    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        Observable<List<User>> users = mCommonService.getUsers(lastIdQueried, USERS_PER_PAGE);
        // The map keeps only getData() from what the cache emits; for example, getUsers(0, false)
        // requests 10 users starting from lastIdQueried 0 and caches them under key 0.
        return mCommonCache.getUsers(users, new DynamicKey(lastIdQueried), new EvictProvider(update))
                .map(listReply -> listReply.getData());
    }
}
