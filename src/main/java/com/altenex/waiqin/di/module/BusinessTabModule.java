/*
 * Dagger module for the business tab, scoped to a fragment rather than an activity: it returns the
 * view passed to its constructor and creates a BusinessTabModel from the shared ServiceManager,
 * CacheManager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.BusinessTabContract;
import com.altenex.waiqin.mvp.model.BusinessTabModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class BusinessTabModule {
    private BusinessTabContract.View view;

    public BusinessTabModule(BusinessTabContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    BusinessTabContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    BusinessTabContract.Model provideModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        // Creates a new model object on each call.
        return new BusinessTabModel(serviceManager, cacheManager, gson);
    }

}
