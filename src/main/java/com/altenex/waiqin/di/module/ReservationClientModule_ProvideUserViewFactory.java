/*
 * Turns ReservationClientModule.provideUserView into a Factory<ReservationClientContract.View>;
 * the module is held in a final field and queried afresh on each get().
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.ReservationClientContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationClientModule_ProvideUserViewFactory implements Factory<ReservationClientContract.View> {
  private final ReservationClientModule module;

  public ReservationClientModule_ProvideUserViewFactory(ReservationClientModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReservationClientContract.View get() {
    // checkNotNull keeps a null View from being injected by throwing NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReservationClientContract.View> create(ReservationClientModule module) {
    return new ReservationClientModule_ProvideUserViewFactory(module);
  }
}
