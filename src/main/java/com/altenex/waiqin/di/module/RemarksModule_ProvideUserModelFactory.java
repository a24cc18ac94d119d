/*
 * Supplies RemarksContract.Model objects by calling RemarksModule.provideUserModel with four
 * dependencies: a ServiceManager, CacheManager, Gson and Application, each obtained from its own
 * provider when get runs. The factory keeps no instance, so repeated get calls ask every provider
 * and the module again.
 */
package com.altenex.waiqin.di.module;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.RemarksContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemarksModule_ProvideUserModelFactory implements Factory<RemarksContract.Model> {
  private final RemarksModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RemarksModule_ProvideUserModelFactory(RemarksModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Each assert checks one argument just before it is stored, but only when assertions are
    // enabled; with them off, a null is kept.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemarksContract.Model get() {
    // The four providers are queried left to right in the order listed. A null model from the
    // module makes checkNotNull throw NullPointerException with this text.
    return Preconditions.checkNotNull(module.provideUserModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemarksContract.Model> create(RemarksModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RemarksModule_ProvideUserModelFactory(module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
