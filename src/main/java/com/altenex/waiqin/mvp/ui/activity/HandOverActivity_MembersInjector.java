/*
 * Injects a HandOverPresenter into a HandOverActivity. The provider is given through the
 * constructor or create. injectMembers throws NullPointerException for a null activity, then
 * passes the provider to the base injector, which sets mPresenter.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.HandOverPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandOverActivity_MembersInjector implements MembersInjector<HandOverActivity> {
  private final Provider<HandOverPresenter> mPresenterProvider;

  public HandOverActivity_MembersInjector(Provider<HandOverPresenter> mPresenterProvider) {  
    // Runs only when JVM assertions are enabled; otherwise a null provider is stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandOverActivity> create(
      Provider<HandOverPresenter> mPresenterProvider) {
    return new HandOverActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandOverActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
