/*
 * Supplies TransferSearchContract.View by delegating get() to TransferSearchModule.provideView,
 * keeping only the module between calls.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.TransferSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferSearchModule_ProvideViewFactory implements Factory<TransferSearchContract.View> {
  private final TransferSearchModule module;

  public TransferSearchModule_ProvideViewFactory(TransferSearchModule module) {
    // Checked only under -ea; in ordinary runs a null module fails when get() first uses it.
    assert module != null;
    this.module = module;
  }

  @Override
  public TransferSearchContract.View get() {
    // A null from provideView becomes NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferSearchContract.View> create(TransferSearchModule module) {
    return new TransferSearchModule_ProvideViewFactory(module);
  }
}
