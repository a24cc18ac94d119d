/*
 * Injects a DemoPresenter into a DemoActivity. The provider is supplied through the constructor or
 * create. injectMembers throws NullPointerException for a null activity and otherwise lets the
 * base injector set mPresenter from the provider.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.DemoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoActivity_MembersInjector implements MembersInjector<DemoActivity> {
  private final Provider<DemoPresenter> mPresenterProvider;

  public DemoActivity_MembersInjector(Provider<DemoPresenter> mPresenterProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DemoActivity> create(Provider<DemoPresenter> mPresenterProvider) {
    return new DemoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
