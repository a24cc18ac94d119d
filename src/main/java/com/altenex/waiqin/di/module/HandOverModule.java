/*
 * Dagger module for the hand-over screen that returns the view given to its constructor and builds
 * a HandOverModel from the injected ServiceManager, CacheManager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.HandOverContract;
import com.altenex.waiqin.mvp.model.HandOverModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HandOverModule {
    private HandOverContract.View view;

    /**
     * 构建HandOverModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HandOverModule(HandOverContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HandOverContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HandOverContract.Model provideModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new HandOverModel(serviceManager, cacheManager, gson);
    }
}
