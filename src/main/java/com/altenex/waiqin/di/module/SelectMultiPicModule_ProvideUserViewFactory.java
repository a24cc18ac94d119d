/*
 * Provides SelectMultiPicContract.View from a SelectMultiPicModule; get() holds no cache and calls
 * the module on every request.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.SelectMultiPicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMultiPicModule_ProvideUserViewFactory implements Factory<SelectMultiPicContract.View> {
  private final SelectMultiPicModule module;

  public SelectMultiPicModule_ProvideUserViewFactory(SelectMultiPicModule module) {
    // Skipped when assertions are not enabled; a null module then fails only when get()
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectMultiPicContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectMultiPicContract.View> create(SelectMultiPicModule module) {
    return new SelectMultiPicModule_ProvideUserViewFactory(module);
  }
}
