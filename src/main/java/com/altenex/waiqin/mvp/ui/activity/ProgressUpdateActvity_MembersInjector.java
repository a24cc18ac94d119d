/*
 * Injects the activity's presenter. The constructor keeps a provider of ProgressUpdatePresenter
 * and create wraps it. injectMembers rejects a null activity before handing the activity and the
 * provider to BaseActivity_MembersInjector, which sets the presenter field.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.ProgressUpdatePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressUpdateActvity_MembersInjector
    implements MembersInjector<ProgressUpdateActvity> {
  private final Provider<ProgressUpdatePresenter> mPresenterProvider;

  public ProgressUpdateActvity_MembersInjector(
      Provider<ProgressUpdatePresenter> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProgressUpdateActvity> create(
      Provider<ProgressUpdatePresenter> mPresenterProvider) {
    return new ProgressUpdateActvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressUpdateActvity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
