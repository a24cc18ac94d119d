/*
 * Adapts AddDataModule.provideUserView into a Factory, so each get() hands back whatever View the
 * module holds.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.AddDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDataModule_ProvideUserViewFactory implements Factory<AddDataContract.View> {
  private final AddDataModule module;

  public AddDataModule_ProvideUserViewFactory(AddDataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddDataContract.View get() {
    // A null from the module raises NullPointerException with this message here rather than
    // reaching the presenter later.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddDataContract.View> create(AddDataModule module) {
    return new AddDataModule_ProvideUserViewFactory(module);
  }
}
