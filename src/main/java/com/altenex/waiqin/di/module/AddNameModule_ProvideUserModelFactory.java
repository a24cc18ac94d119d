/*
 * Supplies the AddName model by asking each of its three providers for a ServiceManager,
 * CacheManager and Gson and passing them to AddNameModule.provideUserModel. The constructor or
 * create stores the module and providers; get then does the work on every request.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.AddNameContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNameModule_ProvideUserModelFactory
    implements Factory<AddNameContract.Model> {
  private final AddNameModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public AddNameModule_ProvideUserModelFactory(
      AddNameModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {

    // Checked only when Java assertions are enabled, so a null provider may otherwise go unnoticed
    // until get runs.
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
  public AddNameContract.Model get() {
    // The providers are queried on every call, and a null result makes checkNotNull throw a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<AddNameContract.Model> create(
      AddNameModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {


    return new AddNameModule_ProvideUserModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
