/*
 * Produces a TransferClientContract.Model by fetching a ServiceManager, CacheManager, Gson and
 * Application from four providers and handing them, in that order, to
 * TransferClientModule.provideUserModel. Construction, directly or through create, only stores the
 * module and providers. Each get() call reads every provider again and builds a new model. The
 * result then goes through Preconditions.checkNotNull, which throws a NullPointerException
 * carrying the given message if the module returns null.
 */
package com.altenex.waiqin.di.module;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.TransferClientContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferClientModule_ProvideUserModelFactory implements Factory<TransferClientContract.Model> {
  private final TransferClientModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TransferClientModule_ProvideUserModelFactory(TransferClientModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    // Active only with Java assertions enabled; with them off, a null module or provider is kept
    // and surfaces as a NullPointerException the first time get() runs.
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
  public TransferClientContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideUserModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same arguments and applying the same checks.
   */
  public static Factory<TransferClientContract.Model> create(TransferClientModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new TransferClientModule_ProvideUserModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
