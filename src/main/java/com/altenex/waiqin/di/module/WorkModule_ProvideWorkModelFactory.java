/*
 * Produces a WorkContract.Model by fetching a ServiceManager, CacheManager and Gson from their
 * providers and calling WorkModule.provideWorkModel with them. The constructor and create both
 * only store the module and providers. Each get() call resolves the providers again and yields a
 * new WorkModel, with no caching at this level.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.WorkContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkModule_ProvideWorkModelFactory implements Factory<WorkContract.Model> {
  private final WorkModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public WorkModule_ProvideWorkModelFactory(WorkModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {  
    // Evaluated only when Java assertions are enabled; with them off, a null here is caught only
    // later, when get() dereferences it.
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
  public WorkContract.Model get() {  
    // If provideWorkModel returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideWorkModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkContract.Model> create(WorkModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {  
    return new WorkModule_ProvideWorkModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
