/*
 * Supplies the work screen's View and Model to the dependency graph: the View is the object handed
 * to the constructor, and the Model is a new WorkModel built from the graph's ServiceManager,
 * CacheManager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.WorkContract;
import com.altenex.waiqin.mvp.model.WorkModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WorkModule {
    private WorkContract.View view;

    public WorkModule(WorkContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkContract.View provideWorkView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkContract.Model provideWorkModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson){
        return new WorkModel(serviceManager, cacheManager, gson);
    }
}
