/*
 * Yields ProgressUpdateContract.Model objects by calling ProgressUpdateModule.provideUserModel
 * with a ServiceManager, CacheManager and Gson taken from three providers. No instance is kept, so
 * each get asks every provider and the module again.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.ProgressUpdateContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressUpdateModule_ProvideUserModelFactory implements Factory<ProgressUpdateContract.Model> {
  private final ProgressUpdateModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ProgressUpdateModule_ProvideUserModelFactory(ProgressUpdateModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails on the first get.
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
  public ProgressUpdateContract.Model get() {
    // Arguments are fetched left to right: service manager, cache manager, then Gson. A null model
    // makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressUpdateContract.Model> create(ProgressUpdateModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new ProgressUpdateModule_ProvideUserModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
