/*
 * Lets injection obtain TransferClientContract.View from a TransferClientModule, whose
 * provideUserView is called every time get() runs.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.TransferClientContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferClientModule_ProvideUserViewFactory implements Factory<TransferClientContract.View> {
  private final TransferClientModule module;

  public TransferClientModule_ProvideUserViewFactory(TransferClientModule module) {
    // Effective only with assertions enabled; otherwise a null module is caught at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public TransferClientContract.View get() {
    // checkNotNull turns a null View into NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferClientContract.View> create(TransferClientModule module) {
    return new TransferClientModule_ProvideUserViewFactory(module);
  }
}
