/*
 * Supplies the BusinessTab model: get asks the ServiceManager, CacheManager and Gson providers for
 * their values, in that order, and passes them to BusinessTabModule.provideModel. The module and
 * providers are fixed at construction, through the constructor or through create.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.BusinessTabContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessTabModule_ProvideModelFactory
    implements Factory<BusinessTabContract.Model> {
  private final BusinessTabModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BusinessTabModule_ProvideModelFactory(
      BusinessTabModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {

    // These asserts take effect only when Java assertions are enabled; without them, a null
    // argument is stored and fails later, in get.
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
  public BusinessTabContract.Model get() {
    // A null model is rejected here: checkNotNull throws a NullPointerException with the message
    // below, rather than returning null.
    return Preconditions.checkNotNull(
        module.provideModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<BusinessTabContract.Model> create(
      BusinessTabModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {

    return new BusinessTabModule_ProvideModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }

}
