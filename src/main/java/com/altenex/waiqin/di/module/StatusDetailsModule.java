/*
 * Supplies the status-details screen's View and Model to the dependency graph: the View is the
 * object passed to the constructor, and the Model is a new StatusDetailsModel built from the
 * graph's ServiceManager, CacheManager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.StatusDetailsContract;
import com.altenex.waiqin.mvp.model.StatusDetailsModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StatusDetailsModule {
  private StatusDetailsContract.View view;

  public StatusDetailsModule(StatusDetailsContract.View view) {
    this.view = view;
  }

  /**
   * Returns the one View stored at construction, so every injection in this scope gets the same
   * object.
   */
  @ActivityScope
  @Provides
  StatusDetailsContract.View provideUserView(){
    return this.view;
  }


  @ActivityScope
  @Provides
  StatusDetailsContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson){
    return new StatusDetailsModel(serviceManager, cacheManager, gson);
  }
}
