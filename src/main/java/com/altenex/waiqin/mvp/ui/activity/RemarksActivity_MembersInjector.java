/*
 * Gives RemarksActivity its presenter. The static create wraps a RemarksPresenter provider.
 * injectMembers throws NullPointerException for a null activity and otherwise delegates to
 * BaseActivity_MembersInjector.injectMPresenter with that provider.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.RemarksPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarksActivity_MembersInjector implements MembersInjector<RemarksActivity> {
  private final Provider<RemarksPresenter> mPresenterProvider;

  public RemarksActivity_MembersInjector(Provider<RemarksPresenter> mPresenterProvider) {  
    // Effective only with assertions enabled, so without them a null provider is kept as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemarksActivity> create(Provider<RemarksPresenter> mPresenterProvider) {  
      return new RemarksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemarksActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);  
  }
  
}
