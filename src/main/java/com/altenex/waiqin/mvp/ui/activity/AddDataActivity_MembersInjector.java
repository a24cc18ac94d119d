/*
 * Sets AddDataActivity's presenter from a provider by delegating to BaseActivity_MembersInjector,
 * which fills the inherited presenter field. create only wraps the constructor.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.AddDataPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDataActivity_MembersInjector implements MembersInjector<AddDataActivity> {
  private final Provider<AddDataPresenter> mPresenterProvider;

  public AddDataActivity_MembersInjector(Provider<AddDataPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept until injection
    // uses it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddDataActivity> create(Provider<AddDataPresenter> mPresenterProvider) {
      return new AddDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddDataActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
