/*
 * Supplies PersonnalContract.Model instances by delegating to PersonnalModule.provideUserModel,
 * passing it a ServiceManager and a CacheManager taken from their providers at each call. The
 * constructor or create stores the module and both providers. get then asks each provider in turn
 * and rejects a null result.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.PersonnalContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonnalModule_ProvideUserModelFactory implements Factory<PersonnalContract.Model> {
  private final PersonnalModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public PersonnalModule_ProvideUserModelFactory(PersonnalModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public PersonnalContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(serviceManagerProvider.get(), cacheManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonnalContract.Model> create(PersonnalModule module,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider) {
    return new PersonnalModule_ProvideUserModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
