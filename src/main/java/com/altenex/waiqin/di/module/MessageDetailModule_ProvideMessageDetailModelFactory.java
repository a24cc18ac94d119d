/*
 * Supplies MessageDetailContract.Model by handing a ServiceManager and a CacheManager, read from
 * their stored providers, to MessageDetailModule.provideMessageDetailModel. Every get() asks both
 * providers again and re-runs the module method, which creates a new model, since this factory
 * keeps none.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.MessageDetailContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideMessageDetailModelFactory
    implements Factory<MessageDetailContract.Model> {
  private final MessageDetailModule module;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public MessageDetailModule_ProvideMessageDetailModelFactory(
      MessageDetailModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Runs only with assertions enabled; otherwise a null provider is stored and fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public MessageDetailContract.Model get() {
    // The service manager is read before the cache manager; a null model makes checkNotNull throw
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageDetailModel(
            serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailContract.Model> create(
      MessageDetailModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new MessageDetailModule_ProvideMessageDetailModelFactory(
        module, serviceManagerProvider, cacheManagerProvider);
  }
}
