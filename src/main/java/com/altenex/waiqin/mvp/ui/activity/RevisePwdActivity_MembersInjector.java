/*
 * Gives a RevisePwdActivity its presenter through Dagger. create wraps a RevisePwdPresenter
 * provider. injectMembers rejects a null activity and then passes the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.RevisePwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePwdActivity_MembersInjector implements MembersInjector<RevisePwdActivity> {
  private final Provider<RevisePwdPresenter> mPresenterProvider;

  public RevisePwdActivity_MembersInjector(Provider<RevisePwdPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevisePwdActivity> create(Provider<RevisePwdPresenter> mPresenterProvider) {
      return new RevisePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RevisePwdActivity instance) {
    // This check runs before the shared injector is called, so a null activity fails with a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
