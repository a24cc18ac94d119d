/*
 * Dagger members injector for the search screen. It stores the presenter provider and, on
 * injection, passes the activity and provider to the base activity's injector, which sets the
 * presenter field.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.TransferSearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferSearchActivity_MembersInjector implements MembersInjector<TransferSearchActivity> {
  private final Provider<TransferSearchPresenter> mPresenterProvider;

  public TransferSearchActivity_MembersInjector(Provider<TransferSearchPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferSearchActivity> create(Provider<TransferSearchPresenter> mPresenterProvider) {  
      return new TransferSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferSearchActivity instance) {  
    // A null instance fails at once with an explicit message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
