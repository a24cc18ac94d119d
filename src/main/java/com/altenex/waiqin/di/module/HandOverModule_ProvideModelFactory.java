/*
 * Supplies HandOverContract.Model by passing a ServiceManager, CacheManager and Gson, read from
 * stored providers, to HandOverModule.provideModel. Nothing is cached here: every get() queries
 * the three providers again and re-runs the module method, which builds a new model.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.HandOverContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandOverModule_ProvideModelFactory implements Factory<HandOverContract.Model> {
  private final HandOverModule module;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;

  public HandOverModule_ProvideModelFactory(
      HandOverModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // Active only with assertions enabled; otherwise a null module or provider is kept and fails
    // with a NullPointerException at the first get().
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
  public HandOverContract.Model get() {
    // Providers are read in order service manager, cache manager, Gson; a null model makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandOverContract.Model> create(
      HandOverModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new HandOverModule_ProvideModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
