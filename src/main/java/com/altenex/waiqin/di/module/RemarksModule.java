/*
 * Dagger module for the remarks screen. It keeps the view passed at construction and provides it,
 * along with a RemarksModel built from the service manager, cache manager, Gson and Application,
 * as activity-scoped bindings.
 */
package com.altenex.waiqin.di.module;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.RemarksContract;
import com.altenex.waiqin.mvp.model.RemarksModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RemarksModule {
    private RemarksContract.View view;

    /**
     * 构建modile时将view传拿过来
     *
     * @param view
     */
    public RemarksModule(RemarksContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RemarksContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RemarksContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // Arguments go to RemarksModel in declaration order, including the Application.
        return new RemarksModel(serviceManager,cacheManager,gson,application);
    }
}
