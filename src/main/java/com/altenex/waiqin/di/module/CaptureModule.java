/*
 * Dagger module that gives one capture screen its view and model: the view is the object handed to
 * the constructor, and the model is a new CaptureModel built from the injected ServiceManager,
 * CacheManager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.CaptureContract;
import com.altenex.waiqin.mvp.model.CaptureModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CaptureModule {
    /**
     * Returned unchanged by provideCaptureView; a null stored here only fails when the view
     * factory's checkNotNull runs.
     */
    private CaptureContract.View view;

    /**
     * 构建CaptureModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CaptureModule(CaptureContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CaptureContract.View provideCaptureView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CaptureContract.Model provideCaptureModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new CaptureModel(serviceManager, cacheManager, gson);
    }
}
