/*
 * Produces QuerySearchContract.Model values for injection by forwarding to
 * QuerySearchModule.provideModel with a ServiceManager, CacheManager and Gson drawn from their
 * providers. The factory stores no result, so every get call builds through the module afresh.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.QuerySearchContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuerySearchModule_ProvideModelFactory implements Factory<QuerySearchContract.Model> {
  private final QuerySearchModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public QuerySearchModule_ProvideModelFactory(QuerySearchModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // Effective only with assertions on; otherwise null providers pass through and surface as
    // errors inside get.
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
  public QuerySearchContract.Model get() {
    // Providers are read in argument order before provideModel runs. If it returns null,
    // checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, with identical arguments and checks.
   */
  public static Factory<QuerySearchContract.Model> create(QuerySearchModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new QuerySearchModule_ProvideModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
