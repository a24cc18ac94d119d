/*
 * Sets the presenter field of a HandOverDetailActivity to match Dagger's MembersInjector contract.
 * It holds the presenter provider and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which performs the assignment.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.HandOverDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandOverDetailActivity_MembersInjector implements MembersInjector<HandOverDetailActivity> {
  private final Provider<HandOverDetailPresenter> mPresenterProvider;

  public HandOverDetailActivity_MembersInjector(Provider<HandOverDetailPresenter> mPresenterProvider) {  
      // This check runs only when the JVM has assertions enabled; otherwise a null provider is
      // stored as is.
      assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandOverDetailActivity> create(Provider<HandOverDetailPresenter> mPresenterProvider) {  
      return new HandOverDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandOverDetailActivity instance) {  
    // A null activity fails at once with an explicit message instead of later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
