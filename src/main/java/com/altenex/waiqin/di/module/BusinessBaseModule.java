/*
 * Dagger module for the business base screen, scoped to one activity: it returns the view passed
 * to its constructor and creates a BusinessBaseModel from the shared ServiceManager, CacheManager
 * and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.BusinessBaseModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BusinessBaseModule {
    private BusinessBaseContract.View view;

    public BusinessBaseModule(BusinessBaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessBaseContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    BusinessBaseContract.Model provideModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        // Creates a new model object on each call, wiring in the three shared dependencies.
        return new BusinessBaseModel(serviceManager, cacheManager, gson);
    }

}
