/*
 * Delivers TransferContract.View by calling TransferModule.provideView on each get(); create is a
 * static alias for the constructor.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.TransferContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferModule_ProvideViewFactory implements Factory<TransferContract.View> {
  private final TransferModule module;

  public TransferModule_ProvideViewFactory(TransferModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TransferContract.View get() {
    // A null View is not passed on; checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferContract.View> create(TransferModule module) {
    return new TransferModule_ProvideViewFactory(module);
  }
}
