/*
 * Wraps AddNameModule so that injection can ask for AddNameContract.View; the factory stores only
 * the module and calls it anew on each get().
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.AddNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNameModule_ProvideUserViewFactory implements Factory<AddNameContract.View> {
  private final AddNameModule module;

  public AddNameModule_ProvideUserViewFactory(AddNameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddNameContract.View get() {
    // Null from provideUserView fails fast with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddNameContract.View> create(AddNameModule module) {
    return new AddNameModule_ProvideUserViewFactory(module);
  }
}
