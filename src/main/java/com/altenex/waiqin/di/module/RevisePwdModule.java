/*
 * Dagger module for the RevisePwd screen. It keeps the view given at construction and exposes it,
 * together with a RevisePwdModel built from the service manager, cache manager and Gson, as
 * activity-scoped bindings.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.RevisePwdContract;
import com.altenex.waiqin.mvp.model.RevisePwdModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RevisePwdModule {
    private RevisePwdContract.View view;

    /**
     * 构建modile时将view传拿过来
     *
     * @param view
     */
    public RevisePwdModule(RevisePwdContract.View view) {
        // Stored without a null check; provideUserView returns it unchanged.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RevisePwdContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RevisePwdContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new RevisePwdModel(serviceManager,cacheManager,gson);
    }
}
