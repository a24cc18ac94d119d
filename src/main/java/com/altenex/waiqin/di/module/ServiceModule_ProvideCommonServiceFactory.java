/*
 * Builds CommonService through ServiceModule.provideCommonService, feeding it the Retrofit
 * instance from the injected provider; each get() pulls Retrofit again and asks the module anew,
 * so reuse depends on the provider and any scope around this factory.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.model.api.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommonServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // Retrofit is fetched first and then passed in; a null service result throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideCommonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }
}
