/*
 * Dagger module for the hand-over detail screen: the view binding returns the constructor's
 * instance, and the model binding builds a HandOverDetailModel from the injected ServiceManager,
 * CacheManager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.HandOverDetailContract;
import com.altenex.waiqin.mvp.model.HandOverDetailModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HandOverDetailModule {
    /**
     * Kept only so provideView can return it; the module never replaces it.
     */
    private HandOverDetailContract.View view;

    /**
     * 构建HandOverDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HandOverDetailModule(HandOverDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HandOverDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HandOverDetailContract.Model provideModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new HandOverDetailModel(serviceManager, cacheManager, gson);
    }
}
