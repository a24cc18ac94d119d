/*
 * Dagger module for the query search screen. It binds the view given to its constructor and a new
 * QuerySearchModel built from the injected service manager, cache manager and Gson, both under
 * activity scope.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.QuerySearchContract;
import com.altenex.waiqin.mvp.model.QuerySearchModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QuerySearchModule {
    private QuerySearchContract.View view;

    /**
     * 构建modile时将view传拿过来
     *
     * @param view
     */
    public QuerySearchModule(QuerySearchContract.View view) {
        // Kept unchecked; a null view is returned as is by provideView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuerySearchContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QuerySearchContract.Model provideModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new QuerySearchModel(serviceManager,cacheManager,gson);
    }

}
