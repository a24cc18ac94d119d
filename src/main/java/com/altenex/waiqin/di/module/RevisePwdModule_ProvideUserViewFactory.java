/*
 * Lets injection obtain RevisePwdContract.View by delegating each get() to
 * RevisePwdModule.provideUserView.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.RevisePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevisePwdModule_ProvideUserViewFactory implements Factory<RevisePwdContract.View> {
  private final RevisePwdModule module;

  public RevisePwdModule_ProvideUserViewFactory(RevisePwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RevisePwdContract.View get() {
    // A null from the module becomes NullPointerException here, so the failure is reported at
    // injection time.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RevisePwdContract.View> create(RevisePwdModule module) {
    return new RevisePwdModule_ProvideUserViewFactory(module);
  }
}
