/*
 * Resolves the TransferSearchContract.Model binding. get() fetches a ServiceManager, CacheManager
 * and Gson from its providers, passes them to TransferSearchModule.provideModel and returns what
 * that builds. The constructor and create only store references, and nothing is fetched until
 * get(). Every get() call produces a new model object. The same module's TransferContract.Model
 * binding has its own separate factory.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.TransferSearchContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferSearchModule_ProvideModelFactory implements Factory<TransferSearchContract.Model> {
  private final TransferSearchModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public TransferSearchModule_ProvideModelFactory(TransferSearchModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {  
    // Checked only when Java assertions are on; otherwise nulls are stored and fail with a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TransferSearchContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferSearchContract.Model> create(TransferSearchModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {  
    return new TransferSearchModule_ProvideModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
