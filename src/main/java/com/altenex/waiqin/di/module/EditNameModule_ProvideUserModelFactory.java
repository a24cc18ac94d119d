/*
 * Supplies EditNameContract.Model by handing a ServiceManager, CacheManager and Gson from three
 * stored providers to EditNameModule.provideUserModel. Each get() asks every provider again and
 * re-runs the module method, which builds a new EditNameModel each time, since this factory caches
 * nothing.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.EditNameContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNameModule_ProvideUserModelFactory
    implements Factory<EditNameContract.Model> {
  private final EditNameModule module;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;

  public EditNameModule_ProvideUserModelFactory(
      EditNameModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // Assertions are off unless enabled on the JVM; then a null argument slips through and
    // surfaces as a NullPointerException on the first get().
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
  public EditNameContract.Model get() {
    // Providers are read in argument order, service manager, cache manager, Gson; a null model
    // triggers checkNotNull's NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNameContract.Model> create(
      EditNameModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new EditNameModule_ProvideUserModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
