/*
 * Supplies CaptureContract.Model by calling CaptureModule.provideCaptureModel with a
 * ServiceManager, CacheManager and Gson taken from three providers. The providers are stored once
 * at construction and asked again on every get(), so this factory keeps no model of its own and
 * each call runs the module method anew.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.CaptureContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptureModule_ProvideCaptureModelFactory implements Factory<CaptureContract.Model> {
  private final CaptureModule module;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;

  public CaptureModule_ProvideCaptureModelFactory(
      CaptureModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only when the JVM enables assertions; with them off, a null module or
    // provider is stored and fails with a NullPointerException on the first get() instead.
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
  public CaptureContract.Model get() {
    // Arguments are fetched left to right: service manager, cache manager, then Gson. A null model
    // from the module is not returned; checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideCaptureModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaptureContract.Model> create(
      CaptureModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CaptureModule_ProvideCaptureModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
