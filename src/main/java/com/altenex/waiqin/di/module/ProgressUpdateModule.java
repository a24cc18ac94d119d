/*
 * Dagger module for the progress update screen: it holds the view handed in at construction and
 * exposes it, plus a freshly built ProgressUpdateModel, as activity-scoped bindings.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.ProgressUpdateContract;
import com.altenex.waiqin.mvp.model.ProgressUpdateModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProgressUpdateModule {
    private ProgressUpdateContract.View view;

    /**
     * 构建modile时将view传拿过来
     *
     * @param view
     */
    public ProgressUpdateModule(ProgressUpdateContract.View view) {
        // Stored as given with no null check, so provideUserView returns whatever was passed, null
        // included.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProgressUpdateContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ProgressUpdateContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new ProgressUpdateModel(serviceManager,cacheManager,gson);
    }
}
