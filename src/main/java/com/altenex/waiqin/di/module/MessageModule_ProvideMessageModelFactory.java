/*
 * Supplies MessageContract.Model by calling MessageModule.provideMessageModel with a
 * ServiceManager, CacheManager and Gson taken from three providers stored at construction. Each
 * get() queries the providers afresh and runs the module method again, so any reuse of a model
 * depends on the module, not on this factory.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.MessageContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory
    implements Factory<MessageContract.Model> {
  private final MessageModule module;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    // Evaluated only when assertions are enabled; with them off, a null module or provider is kept
    // and throws a NullPointerException at the first get().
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
  public MessageContract.Model get() {
    // Providers are read in argument order, service manager, cache manager, Gson; a null model is
    // rejected by checkNotNull with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMessageModel(
            serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(
      MessageModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MessageModule_ProvideMessageModelFactory(
        module, serviceManagerProvider, cacheManagerProvider, gsonProvider);
  }
}
