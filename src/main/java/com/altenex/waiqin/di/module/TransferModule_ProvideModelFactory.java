/*
 * Creates a TransferContract.Model each time get() is called, by asking its three providers for a
 * ServiceManager, CacheManager and Gson and passing them to TransferModule.provideModel. The
 * constructor and the static create method only record the module and providers, so dependencies
 * are resolved lazily at get() time rather than at construction. No instance is cached here.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferModule_ProvideModelFactory implements Factory<TransferContract.Model> {
  private final TransferModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public TransferModule_ProvideModelFactory(TransferModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {  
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
  public TransferContract.Model get() {  
    // Throws a NullPointerException with this message if provideModel returns null, rather than
    // handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferContract.Model> create(TransferModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {  
    return new TransferModule_ProvideModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
