/*
 * Gives a BusinessTabFragment its BusinessTabPresenter when the Dagger component injects it:
 * create wraps the presenter provider, and injectMembers passes it to the base fragment's
 * injector, which sets the presenter field.
 */
package com.altenex.waiqin.mvp.ui.fragment;

import com.altenex.waiqin.mvp.presenter.BusinessTabPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessTabFragment_MembersInjector implements MembersInjector<BusinessTabFragment> {
  private final Provider<BusinessTabPresenter> mPresenterProvider;

  public BusinessTabFragment_MembersInjector(Provider<BusinessTabPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessTabFragment> create(Provider<BusinessTabPresenter> mPresenterProvider) {  
      return new BusinessTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessTabFragment instance) {  
    // A null target fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
