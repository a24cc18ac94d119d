/*
 * Provides HandOverService by asking its Retrofit provider for an instance and passing it to
 * ServiceModule.provideHandOverService each time get is called. No service is cached in this
 * factory.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.model.api.service.HandOverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideHandOverServiceFactory implements Factory<HandOverService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideHandOverServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // These asserts run only when assertions are enabled; otherwise nulls are stored.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HandOverService get() {
    // A null return makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHandOverService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandOverService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideHandOverServiceFactory(module, retrofitProvider);
  }
}
