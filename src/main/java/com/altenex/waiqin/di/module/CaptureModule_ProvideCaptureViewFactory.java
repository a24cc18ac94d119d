/*
 * Supplies CaptureContract.View by returning the view CaptureModule was built with, the same
 * instance on every get(), and throws a NullPointerException with the given message if that view
 * is null.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.CaptureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureModule_ProvideCaptureViewFactory implements Factory<CaptureContract.View> {
  private final CaptureModule module;

  public CaptureModule_ProvideCaptureViewFactory(CaptureModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CaptureContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCaptureView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor; only the module reference is kept.
   */
  public static Factory<CaptureContract.View> create(CaptureModule module) {
    return new CaptureModule_ProvideCaptureViewFactory(module);
  }
}
