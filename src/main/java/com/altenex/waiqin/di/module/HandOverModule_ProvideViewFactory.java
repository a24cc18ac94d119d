/*
 * Fetches HandOverContract.View from a HandOverModule each time get() runs, holding no state
 * beyond the module.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.HandOverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandOverModule_ProvideViewFactory implements Factory<HandOverContract.View> {
  private final HandOverModule module;

  public HandOverModule_ProvideViewFactory(HandOverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HandOverContract.View get() {
    // Throws NullPointerException with this message if provideView returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandOverContract.View> create(HandOverModule module) {
    return new HandOverModule_ProvideViewFactory(module);
  }
}
