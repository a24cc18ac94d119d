/*
 * Generic Dagger members injector for StateFragment subclasses. The static create builds one for
 * any presenter type, and injectMembers sets the fragment's presenter from the provider through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.altenex.waiqin.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<StateFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public StateFragment_MembersInjector(Provider<P> mPresenterProvider) {
    // Runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<StateFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new StateFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(StateFragment<P> instance) {
    if (instance == null) {
      // A null fragment is rejected before injection.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
