/*
 * Supplies a UserContract.Model by passing a ServiceManager and a CacheManager, and no Gson, to
 * UserModule.provideUserModel each time get() is called. The constructor and create only store the
 * module and the two providers, so resolution is deferred until get().
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.UserContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public UserModule_ProvideUserModelFactory(UserModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {  
    // These asserts apply only when Java assertions are enabled; otherwise a null is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public UserContract.Model get() {  
    // Any null from provideUserModel is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideUserModel(serviceManagerProvider.get(), cacheManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.Model> create(UserModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {  
    return new UserModule_ProvideUserModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
