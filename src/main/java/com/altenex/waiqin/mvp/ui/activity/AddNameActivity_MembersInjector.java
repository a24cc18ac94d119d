/*
 * Dagger members injector for AddNameActivity. It keeps a provider of AddNamePresenter, and
 * injectMembers hands the activity and that provider to BaseActivity_MembersInjector, which
 * assigns the activity's presenter field. create is the static factory that builds it.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.AddNamePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNameActivity_MembersInjector
    implements MembersInjector<AddNameActivity> {
  private final Provider<AddNamePresenter> mPresenterProvider;

  public AddNameActivity_MembersInjector(Provider<AddNamePresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNameActivity> create(
      Provider<AddNamePresenter> mPresenterProvider) {
    return new AddNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNameActivity instance) {
    // A null activity is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
