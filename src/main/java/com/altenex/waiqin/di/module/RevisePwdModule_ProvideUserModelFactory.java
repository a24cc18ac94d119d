/*
 * Supplies RevisePwdContract.Model values by calling RevisePwdModule.provideUserModel with a
 * ServiceManager, CacheManager and Gson fetched from their providers at each get. No instance is
 * retained here, so sharing one model is left to whoever wraps this factory.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.RevisePwdContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevisePwdModule_ProvideUserModelFactory implements Factory<RevisePwdContract.Model> {
  private final RevisePwdModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public RevisePwdModule_ProvideUserModelFactory(RevisePwdModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // Runs only when assertions are enabled; with them disabled, null providers are accepted and
    // fail later in get.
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
  public RevisePwdContract.Model get() {
    // Providers are read left to right before the module call. A null return makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<RevisePwdContract.Model> create(RevisePwdModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new RevisePwdModule_ProvideUserModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
