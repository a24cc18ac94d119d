/*
 * Dagger module for the SelectMultiPic screen. It binds the view received in its constructor and a
 * new SelectMultiPicModel, both under activity scope.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.SelectMultiPicContract;
import com.altenex.waiqin.mvp.model.SelectMultiPicModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SelectMultiPicModule {
    private SelectMultiPicContract.View view;

    /**
     * 构建modile时将view传拿过来
     *
     * @param view
     */
    public SelectMultiPicModule(SelectMultiPicContract.View view) {
        // Stored without a null check, so provideUserView returns exactly what was passed, null
        // included.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectMultiPicContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SelectMultiPicContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        // SelectMultiPicModel is created with the service manager and cache manager.
        return new SelectMultiPicModel(serviceManager,cacheManager);
    }
}
