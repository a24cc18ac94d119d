/*
 * Bridges EditNameModule to injection: get() returns the module's EditNameContract.View after a
 * null check, and create offers the same construction statically.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.EditNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNameModule_ProvideUserViewFactory implements Factory<EditNameContract.View> {
  private final EditNameModule module;

  public EditNameModule_ProvideUserViewFactory(EditNameModule module) {
    // Under -ea a null module stops construction here; without it, the failure moves to get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EditNameContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNameContract.View> create(EditNameModule module) {
    return new EditNameModule_ProvideUserViewFactory(module);
  }
}
