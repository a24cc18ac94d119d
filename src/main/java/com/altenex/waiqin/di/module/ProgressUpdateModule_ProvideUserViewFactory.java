/*
 * Wraps ProgressUpdateModule so that ProgressUpdateContract.View can be injected; get() delegates
 * to provideUserView each time, and create builds the factory statically.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.ProgressUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressUpdateModule_ProvideUserViewFactory implements Factory<ProgressUpdateContract.View> {
  private final ProgressUpdateModule module;

  public ProgressUpdateModule_ProvideUserViewFactory(ProgressUpdateModule module) {
    // Active only with assertions on; otherwise a null module goes unnoticed until get() calls
    // through it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProgressUpdateContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressUpdateContract.View> create(ProgressUpdateModule module) {
    return new ProgressUpdateModule_ProvideUserViewFactory(module);
  }
}
