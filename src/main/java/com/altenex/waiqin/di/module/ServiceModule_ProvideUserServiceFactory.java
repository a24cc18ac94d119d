/*
 * Supplies UserService by passing the Retrofit obtained from retrofitProvider to
 * ServiceModule.provideUserService on every get(); nothing is kept between calls.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.model.api.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    // Both asserts run only with -ea; without it, a null provider throws NullPointerException when
    // get() calls it.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // A null service from the module is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNull(module.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }
}
