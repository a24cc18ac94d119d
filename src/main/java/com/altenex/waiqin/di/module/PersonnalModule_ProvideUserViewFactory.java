/*
 * Gives injection PersonnalContract.View by calling PersonnalModule.provideUserView on every
 * get(); only the module reference is stored.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.PersonnalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonnalModule_ProvideUserViewFactory implements Factory<PersonnalContract.View> {
  private final PersonnalModule module;

  public PersonnalModule_ProvideUserViewFactory(PersonnalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonnalContract.View get() {
    // If that call yields null, checkNotNull throws NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonnalContract.View> create(PersonnalModule module) {
    return new PersonnalModule_ProvideUserViewFactory(module);
  }
}
