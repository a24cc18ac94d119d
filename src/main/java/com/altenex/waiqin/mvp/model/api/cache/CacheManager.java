/*
 * Dagger-scoped holder that receives a CommonCache through its injected constructor and hands it
 * back through getCommonCache. CacheManager_Factory builds it by pulling the CommonCache from a
 * provider.
 */
package com.altenex.waiqin.mvp.model.api.cache;

import com.jess.arms.http.BaseCacheManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ================================================
 * Cache 使用 Dagger 单例配置,
 * 在 {@link CacheManager} 统一管理
 * ================================================
 */
@Singleton
public class CacheManager extends BaseCacheManager {
    private CommonCache mCommonCache;

    @Inject
    public CacheManager(CommonCache commonCache) {
        this.mCommonCache = commonCache;
    }

    public CommonCache getCommonCache() {
        return mCommonCache;
    }
}
