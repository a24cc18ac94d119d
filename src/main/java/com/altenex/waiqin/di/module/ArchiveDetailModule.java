/*
 * Dagger module for the archive detail screen, scoped to one activity: it returns the view passed
 * to its constructor and creates an ArchiveDetailModel from the shared ServiceManager,
 * CacheManager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.ArchiveDetailContract;
import com.altenex.waiqin.mvp.model.ArchiveDetailModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ArchiveDetailModule {
    private ArchiveDetailContract.View view;

    public ArchiveDetailModule(ArchiveDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArchiveDetailContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ArchiveDetailContract.Model provideModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        // Creates a new model object on each call, wiring in the three shared dependencies.
        return new ArchiveDetailModel(serviceManager, cacheManager, gson);
    }

}
