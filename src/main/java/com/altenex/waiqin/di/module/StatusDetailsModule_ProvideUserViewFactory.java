/*
 * Exposes StatusDetailsModule.provideUserView as a Factory<StatusDetailsContract.View>, calling
 * the module on each get() and keeping no result.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.StatusDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusDetailsModule_ProvideUserViewFactory implements Factory<StatusDetailsContract.View> {
  private final StatusDetailsModule module;

  public StatusDetailsModule_ProvideUserViewFactory(StatusDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StatusDetailsContract.View get() {
    // A null from the module raises NullPointerException with the message below instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusDetailsContract.View> create(StatusDetailsModule module) {
    return new StatusDetailsModule_ProvideUserViewFactory(module);
  }
}
