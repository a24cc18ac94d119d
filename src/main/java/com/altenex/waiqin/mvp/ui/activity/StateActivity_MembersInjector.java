/*
 * Generic Dagger member injector for any StateActivity, with P as the presenter type. It holds a
 * Provider of P. injectMembers rejects a null activity and then passes the activity and provider
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<StateActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public StateActivity_MembersInjector(Provider<P> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The static factory lets the compiler infer P from the provider argument.
   */
  public static <P extends BasePresenter> MembersInjector<StateActivity<P>> create(Provider<P> mPresenterProvider) {
      return new StateActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(StateActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
