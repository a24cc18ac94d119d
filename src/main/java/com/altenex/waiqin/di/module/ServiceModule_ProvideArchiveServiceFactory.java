/*
 * Provides ArchiveService by passing the Retrofit from its provider to
 * ServiceModule.provideArchiveService on each get. It stores only the module and provider and
 * caches no service itself.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.model.api.service.ArchiveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideArchiveServiceFactory implements Factory<ArchiveService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideArchiveServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArchiveService get() {
    // A null service from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideArchiveService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArchiveService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideArchiveServiceFactory(module, retrofitProvider);
  }
}
