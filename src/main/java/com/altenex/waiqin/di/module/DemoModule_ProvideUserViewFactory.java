/*
 * Exposes DemoModule.provideUserView as a Factory<DemoContract.View>; every get() asks the module
 * again and returns its stored View.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.DemoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DemoModule_ProvideUserViewFactory implements Factory<DemoContract.View> {
  private final DemoModule module;

  public DemoModule_ProvideUserViewFactory(DemoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DemoContract.View get() {
    // A view field left null, for example by a module built with null, surfaces here as
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DemoContract.View> create(DemoModule module) {
    return new DemoModule_ProvideUserViewFactory(module);
  }
}
