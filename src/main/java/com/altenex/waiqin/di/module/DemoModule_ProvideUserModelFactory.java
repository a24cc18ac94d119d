/*
 * Supplies DemoContract.Model by passing a ServiceManager and a CacheManager, both fetched from
 * their providers on each get(), to DemoModule.provideUserModel. No instance is kept between
 * calls, so every get() runs the module method again.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.DemoContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemoModule_ProvideUserModelFactory implements Factory<DemoContract.Model> {
  private final DemoModule module;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public DemoModule_ProvideUserModelFactory(
      DemoModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Skipped unless assertions are enabled, so a null module or provider is otherwise caught only
    // later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public DemoContract.Model get() {
    // The service manager is fetched before the cache manager; a null result from provideUserModel
    // becomes a NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideUserModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DemoContract.Model> create(
      DemoModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new DemoModule_ProvideUserModelFactory(
        module, serviceManagerProvider, cacheManagerProvider);
  }
}
