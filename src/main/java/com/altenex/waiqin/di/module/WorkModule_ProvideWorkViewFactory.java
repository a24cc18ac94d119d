/*
 * Returns the WorkContract.View held by WorkModule by calling provideWorkView on each get(). The
 * module hands back the same stored object, so every call yields that one instance, and a null
 * View fails with a NullPointerException.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.WorkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkModule_ProvideWorkViewFactory implements Factory<WorkContract.View> {
  private final WorkModule module;

  public WorkModule_ProvideWorkViewFactory(WorkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public WorkContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideWorkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkContract.View> create(WorkModule module) {  
    return new WorkModule_ProvideWorkViewFactory(module);
  }
}
