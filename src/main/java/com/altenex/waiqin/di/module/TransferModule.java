/*
 * Supplies the transfer screen's View and Model to the dependency graph: provideView hands back
 * the View given to the constructor, and provideModel builds a new TransferModel from the graph's
 * ServiceManager, CacheManager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.model.TransferModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TransferModule {

    private TransferContract.View view;

    public TransferModule(TransferContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    TransferContract.View provideView(){
        return this.view;
    }

    /**
     * Because of the scope annotation, a component of activity scope keeps the first model it gets
     * here.
     */
    @ActivityScope
    @Provides
    TransferContract.Model provideModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson){
        return new TransferModel(serviceManager, cacheManager, gson);
    }



}
