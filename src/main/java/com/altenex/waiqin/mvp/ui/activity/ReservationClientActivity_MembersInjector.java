/*
 * Gives a ReservationClientActivity its presenter through Dagger. create wraps a
 * ReservationClientPresenter provider in a new injector. injectMembers passes the activity and
 * that provider on to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.ReservationClientPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationClientActivity_MembersInjector implements MembersInjector<ReservationClientActivity> {
  private final Provider<ReservationClientPresenter> mPresenterProvider;

  public ReservationClientActivity_MembersInjector(Provider<ReservationClientPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReservationClientActivity> create(Provider<ReservationClientPresenter> mPresenterProvider) {
      return new ReservationClientActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReservationClientActivity instance) {
    // A null activity stops here with a NullPointerException and never reaches the shared
    // BaseActivity injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
