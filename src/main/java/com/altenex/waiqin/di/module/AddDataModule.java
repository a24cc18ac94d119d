/*
 * Dagger module for the AddData screen, scoped to one activity: it hands back the view given to
 * its constructor and builds an AddDataModel from the shared ServiceManager, CacheManager and
 * Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.AddDataContract;
import com.altenex.waiqin.mvp.model.AddDataModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddDataModule {
    private AddDataContract.View view;

    public AddDataModule(AddDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddDataContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    AddDataContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        // Creates a new model object on each call.
        return new AddDataModel(serviceManager, cacheManager, gson);
    }


}
