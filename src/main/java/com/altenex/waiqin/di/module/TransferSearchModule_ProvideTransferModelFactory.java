/*
 * Resolves the TransferContract.Model binding contributed by TransferSearchModule: get() pulls a
 * ServiceManager, CacheManager and Gson from its providers and calls provideTransferModel with
 * them. It mirrors the search-model factory for the same module. It holds the same kinds of
 * providers but calls the other provider method, so one module instance can serve two distinct
 * model types.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferSearchModule_ProvideTransferModelFactory implements Factory<TransferContract.Model> {
  private final TransferSearchModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public TransferSearchModule_ProvideTransferModelFactory(TransferSearchModule module,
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
    // Java evaluates the three provider calls left to right before provideTransferModel runs, and
    // a null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTransferModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferContract.Model> create(TransferSearchModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {  
    return new TransferSearchModule_ProvideTransferModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
