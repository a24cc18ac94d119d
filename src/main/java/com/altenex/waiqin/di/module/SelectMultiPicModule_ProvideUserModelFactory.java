/*
 * Builds SelectMultiPicContract.Model objects for injection by calling
 * SelectMultiPicModule.provideUserModel with a ServiceManager, CacheManager and Gson obtained from
 * three providers. The factory holds no instance, so each get call asks every provider and the
 * module again.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.SelectMultiPicContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectMultiPicModule_ProvideUserModelFactory implements Factory<SelectMultiPicContract.Model> {
  private final SelectMultiPicModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SelectMultiPicModule_ProvideUserModelFactory(SelectMultiPicModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // The asserts take effect only when assertions are enabled; otherwise a null provider is
    // stored and throws once get uses it.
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
  public SelectMultiPicContract.Model get() {
    // All three providers are queried left to right, Gson last, before the module runs. A null
    // model makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectMultiPicContract.Model> create(SelectMultiPicModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new SelectMultiPicModule_ProvideUserModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
