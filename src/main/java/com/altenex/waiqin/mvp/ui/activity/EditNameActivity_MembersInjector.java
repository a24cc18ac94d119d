/*
 * Injects an EditNamePresenter into an EditNameActivity. The provider comes from the constructor
 * or create. injectMembers rejects a null activity with NullPointerException, then lets the base
 * injector assign mPresenter from the provider.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.EditNamePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNameActivity_MembersInjector implements MembersInjector<EditNameActivity> {
  private final Provider<EditNamePresenter> mPresenterProvider;

  public EditNameActivity_MembersInjector(Provider<EditNamePresenter> mPresenterProvider) {  
    // Enforced only when JVM assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditNameActivity> create(
      Provider<EditNamePresenter> mPresenterProvider) {
    return new EditNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
