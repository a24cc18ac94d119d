/*
 * Injects a CapturePresenter into a CaptureActivity. The provider is given at construction, either
 * directly or through create. Each injectMembers call rejects a null activity with
 * NullPointerException, then passes the provider to the base injector, which fills mPresenter.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.CapturePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  private final Provider<CapturePresenter> mPresenterProvider;

  public CaptureActivity_MembersInjector(Provider<CapturePresenter> mPresenterProvider) {  
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CaptureActivity> create(
      Provider<CapturePresenter> mPresenterProvider) {
    return new CaptureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
