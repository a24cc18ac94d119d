/*
 * Lets injection obtain BusinessBaseContract.View from a BusinessBaseModule instance, which is
 * held in a final field and queried on every get().
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.BusinessBaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessBaseModule_ProvideViewFactory implements Factory<BusinessBaseContract.View> {
  private final BusinessBaseModule module;

  public BusinessBaseModule_ProvideViewFactory(BusinessBaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BusinessBaseContract.View get() {
    // checkNotNull throws NullPointerException carrying the message below if the module yields
    // null, so a null View is never returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessBaseContract.View> create(BusinessBaseModule module) {
    return new BusinessBaseModule_ProvideViewFactory(module);
  }
}
