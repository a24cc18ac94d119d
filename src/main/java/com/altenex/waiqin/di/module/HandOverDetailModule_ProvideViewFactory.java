/*
 * Provides HandOverDetailContract.View by calling HandOverDetailModule.provideView on every get();
 * the factory keeps the module but no result.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.HandOverDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandOverDetailModule_ProvideViewFactory implements Factory<HandOverDetailContract.View> {
  private final HandOverDetailModule module;

  public HandOverDetailModule_ProvideViewFactory(HandOverDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HandOverDetailContract.View get() {
    // Rather than returning null, checkNotNull throws NullPointerException with the message shown,
    // so a missing View is reported where it is requested.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandOverDetailContract.View> create(HandOverDetailModule module) {
    return new HandOverDetailModule_ProvideViewFactory(module);
  }
}
