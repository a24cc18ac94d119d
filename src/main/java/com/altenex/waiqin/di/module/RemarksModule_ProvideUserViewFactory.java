/*
 * Returns, after a null check, whatever RemarksModule.provideUserView yields, as a Factory for
 * RemarksContract.View.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.RemarksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemarksModule_ProvideUserViewFactory implements Factory<RemarksContract.View> {
  private final RemarksModule module;

  public RemarksModule_ProvideUserViewFactory(RemarksModule module) {
    // Runs only under -ea, so in normal runs a null module is detected at the first get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public RemarksContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemarksContract.View> create(RemarksModule module) {
    return new RemarksModule_ProvideUserViewFactory(module);
  }
}
