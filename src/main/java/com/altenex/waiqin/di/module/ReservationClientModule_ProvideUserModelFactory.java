/*
 * Creates ReservationClientContract.Model objects for injection by forwarding to
 * ReservationClientModule.provideUserModel with a ServiceManager, CacheManager and Gson pulled
 * from three providers. It caches nothing, so every get rebuilds through the module.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.ReservationClientContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationClientModule_ProvideUserModelFactory implements Factory<ReservationClientContract.Model> {
  private final ReservationClientModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ReservationClientModule_ProvideUserModelFactory(ReservationClientModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // The asserts check arguments only when assertions are enabled; otherwise a null provider is
    // stored and fails when get dereferences it.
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
  public ReservationClientContract.Model get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // service manager, cache manager, Gson. A null result throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideUserModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReservationClientContract.Model> create(ReservationClientModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new ReservationClientModule_ProvideUserModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
