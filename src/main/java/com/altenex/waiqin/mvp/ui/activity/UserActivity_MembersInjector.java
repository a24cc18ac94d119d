/*
 * Dagger members injector for UserActivity. It keeps the presenter provider and delegates to the
 * base activity's injector, which assigns the presenter field.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.UserPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public UserActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // The assert checks the provider only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new UserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {  
    // A null instance is rejected before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
