/*
 * Injects the TransferClientPresenter into a TransferClientActivity by passing the stored provider
 * to the base activity injector, which sets the activity's mPresenter. The provider is fixed when
 * the injector is built, through the constructor or the static create method, and is used again on
 * each injectMembers call.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.TransferClientPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferClientActivity_MembersInjector
    implements MembersInjector<TransferClientActivity> {
  private final Provider<TransferClientPresenter> mPresenterProvider;

  public TransferClientActivity_MembersInjector(Provider<TransferClientPresenter> mPresenterProvider) {
    // Java assertions run only when they are enabled, so with them off a null provider is kept
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferClientActivity> create(
      Provider<TransferClientPresenter> mPresenterProvider) {
    return new TransferClientActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferClientActivity instance) {
    // A null activity is rejected with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
