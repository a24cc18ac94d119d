/*
 * Generic Dagger members injector for BacksActivity, parameterized by presenter type P. It holds a
 * Provider<P>, and injectMembers delegates to BaseActivity_MembersInjector to assign the
 * activity's presenter. The static create factory lets P be inferred from the provider passed in.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BacksActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BacksActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BacksActivity_MembersInjector(Provider<P> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BacksActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BacksActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BacksActivity<P> instance) {
    // A null activity is rejected with an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
