/*
 * Dagger module that provides one CommonCache per singleton graph, built by RxCache.using from the
 * CommonCache interface.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.model.api.cache.CommonCache;

import dagger.Provides;

import io.rx_cache.internal.RxCache;

import javax.inject.Singleton;

@dagger.Module
public class CacheModule {



    @Provides
    @Singleton
    CommonCache provideCommonCache(RxCache rxCache) {
        return rxCache.using(CommonCache.class);
    }

}
