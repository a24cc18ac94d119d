/*
 * Supplies HandOverDetailContract.Model by calling HandOverDetailModule.provideModel with a
 * ServiceManager, CacheManager and Gson from three providers stored at construction. Every get()
 * reads the providers afresh and runs the module method again, so each call produces a new
 * HandOverDetailModel; this factory holds no instance.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.HandOverDetailContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandOverDetailModule_ProvideModelFactory
    implements Factory<HandOverDetailContract.Model> {
  private final HandOverDetailModule module;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;

  public HandOverDetailModule_ProvideModelFactory(
      HandOverDetailModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // These checks exist only when assertions are enabled; otherwise a null provider is accepted
    // here and throws a NullPointerException on the first get().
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
  public HandOverDetailContract.Model get() {
    // Arguments are evaluated left to right; if the module returns null, checkNotNull throws a
    // NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandOverDetailContract.Model> create(
      HandOverDetailModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new HandOverDetailModule_ProvideModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
