/*
 * Supplies BusinessTabContract.View by delegating each get() to BusinessTabModule.provideView;
 * create is a static shortcut for the constructor.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.BusinessTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessTabModule_ProvideViewFactory implements Factory<BusinessTabContract.View> {
  private final BusinessTabModule module;

  public BusinessTabModule_ProvideViewFactory(BusinessTabModule module) {
    // Skipped without -ea, so passing null here is only caught later, when get() dereferences the
    // module.
    assert module != null;
    this.module = module;
  }

  @Override
  public BusinessTabContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessTabContract.View> create(BusinessTabModule module) {
    return new BusinessTabModule_ProvideViewFactory(module);
  }
}
