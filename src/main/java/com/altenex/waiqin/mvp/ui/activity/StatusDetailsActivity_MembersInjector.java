/*
 * Gives a StatusDetailsActivity its presenter through Dagger. create wraps a
 * StatusDetailsPresenter provider. injectMembers rejects a null activity and then passes the
 * activity and provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.StatusDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusDetailsActivity_MembersInjector implements MembersInjector<StatusDetailsActivity> {
  private final Provider<StatusDetailsPresenter> mPresenterProvider;

  public StatusDetailsActivity_MembersInjector(Provider<StatusDetailsPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatusDetailsActivity> create(Provider<StatusDetailsPresenter> mPresenterProvider) {
      return new StatusDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatusDetailsActivity instance) {
    // A null activity throws NullPointerException here, so the shared injector never receives
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
