/*
 * Dagger module, scoped to one activity, that returns the AddName view given to its constructor
 * and builds an AddNameModel from the shared ServiceManager, CacheManager and Gson whenever a
 * model is requested.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.AddNameContract;
import com.altenex.waiqin.mvp.model.AddNameModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 添加人员信息
 *
 */

@dagger.Module
public class AddNameModule {
    private AddNameContract.View view;

    public AddNameModule(AddNameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddNameContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    AddNameContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        // Creates a new model object on each call.
        return new AddNameModel(serviceManager, cacheManager, gson);
    }


}
