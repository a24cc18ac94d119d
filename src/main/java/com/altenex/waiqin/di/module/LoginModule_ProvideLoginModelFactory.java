/*
 * Supplies LoginContract.Model by calling LoginModule.provideLoginModel with four values: a
 * ServiceManager, CacheManager, Gson and the Android Application. Each comes from a provider
 * stored at construction and is requested again on every get(), so this factory keeps no model
 * between calls and relies on the module for what each call returns.
 */
package com.altenex.waiqin.di.module;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.LoginContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts guard each of the five arguments but run only when assertions are enabled; with
    // them off, a null is stored and fails with a NullPointerException on the first get().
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
  public LoginContract.Model get() {
    // The four providers are queried left to right, ending with the Application; a null model from
    // the module is not passed on but makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(
      LoginModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModule_ProvideLoginModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
