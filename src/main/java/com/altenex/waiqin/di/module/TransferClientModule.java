/*
 * Supplies the transfer-client screen's View and Model to the dependency graph. The View is
 * whatever object was handed to the constructor. The Model is a new TransferClientModel, which
 * receives the Android Application as well as the ServiceManager, CacheManager and Gson; the
 * status, transfer and work models get only the last three.
 */
package com.altenex.waiqin.di.module;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.TransferClientContract;
import com.altenex.waiqin.mvp.model.TransferClientModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TransferClientModule {

    private TransferClientContract.View view;

    public TransferClientModule(TransferClientContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    TransferClientContract.View provideUserView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    TransferClientContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application){
        return new TransferClientModel(serviceManager, cacheManager, gson, application);
    }

}
