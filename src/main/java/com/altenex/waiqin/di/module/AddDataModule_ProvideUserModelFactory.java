/*
 * Supplies the AddData model by pulling a ServiceManager, CacheManager and Gson from their
 * providers and passing them to AddDataModule.provideUserModel. The module and providers are
 * stored once, by the constructor or by create, and each get call resolves the providers again.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.AddDataContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDataModule_ProvideUserModelFactory implements Factory<AddDataContract.Model> {
  private final AddDataModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public AddDataModule_ProvideUserModelFactory(
      AddDataModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {

    // These null checks run only when Java assertions are enabled; otherwise a null argument fails
    // later, inside get.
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
  public AddDataContract.Model get() {
    // A null model makes checkNotNull throw a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        module.provideUserModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AddDataContract.Model> create(
      AddDataModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {


    return new AddDataModule_ProvideUserModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
