/*
 * Injects the TransferPresenter into a TransferActivity by passing the stored provider to the base
 * activity injector, which sets the activity's mPresenter. The provider is fixed when the injector
 * is built, through the constructor or create. Injecting into a null activity throws
 * NullPointerException instead of silently doing nothing.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.TransferPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferActivity_MembersInjector implements MembersInjector<TransferActivity> {
  private final Provider<TransferPresenter> mPresenterProvider;

  public TransferActivity_MembersInjector(Provider<TransferPresenter> mPresenterProvider) {
    // Java assertions run only when they are enabled, so otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferActivity> create(
      Provider<TransferPresenter> mPresenterProvider) {
    return new TransferActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
