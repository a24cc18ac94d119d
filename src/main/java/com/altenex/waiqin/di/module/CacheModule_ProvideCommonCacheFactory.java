/*
 * Supplies the CommonCache by taking an RxCache from its provider and passing it to
 * CacheModule.provideCommonCache. The module and provider are fixed at construction, through the
 * constructor or through create, and each get call repeats the lookup.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.model.api.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import javax.inject.Provider;

public final class CacheModule_ProvideCommonCacheFactory
    implements Factory<CommonCache> {
  private final CacheModule module;

  private final Provider<RxCache> rxCacheProvider;

  public CacheModule_ProvideCommonCacheFactory(
      CacheModule module, Provider<RxCache> rxCacheProvider) {

    // Checked only when Java assertions are enabled; otherwise a null argument fails later, inside
    // get.
    assert module != null;
    this.module = module;
    assert rxCacheProvider != null;
    this.rxCacheProvider = rxCacheProvider;
  }

  @Override
  public CommonCache get() {
    // If provideCommonCache returns null, this throws NullPointerException instead of handing
    // out null.
    return Preconditions.checkNotNull(
        module.provideCommonCache(rxCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<CommonCache> create(
      CacheModule module, Provider<RxCache> rxCacheProvider) {

    return new CacheModule_ProvideCommonCacheFactory(module, rxCacheProvider);
  }

}
