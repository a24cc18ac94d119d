/*
 * Builds a StatusDetailsContract.Model on demand by pulling a ServiceManager, CacheManager and
 * Gson from their providers and passing them to StatusDetailsModule.provideUserModel. The
 * constructor and create both only store the module and the three providers, and nothing is
 * fetched until get() runs. Each get() call asks every provider again and returns a fresh model,
 * so any single-instance behaviour has to come from whatever wraps this factory.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.StatusDetailsContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusDetailsModule_ProvideUserModelFactory implements Factory<StatusDetailsContract.Model> {
  private final StatusDetailsModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public StatusDetailsModule_ProvideUserModelFactory(StatusDetailsModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, at get().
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
  public StatusDetailsContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideUserModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusDetailsContract.Model> create(StatusDetailsModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {  
    return new StatusDetailsModule_ProvideUserModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
