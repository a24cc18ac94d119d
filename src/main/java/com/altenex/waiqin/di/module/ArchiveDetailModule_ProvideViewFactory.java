/*
 * Turns ArchiveDetailModule.provideView into a Factory for ArchiveDetailContract.View; nothing is
 * cached here, so each get() returns what the module returns at that moment.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.ArchiveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchiveDetailModule_ProvideViewFactory implements Factory<ArchiveDetailContract.View> {
  private final ArchiveDetailModule module;

  public ArchiveDetailModule_ProvideViewFactory(ArchiveDetailModule module) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module fails at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ArchiveDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArchiveDetailContract.View> create(ArchiveDetailModule module) {
    return new ArchiveDetailModule_ProvideViewFactory(module);
  }
}
