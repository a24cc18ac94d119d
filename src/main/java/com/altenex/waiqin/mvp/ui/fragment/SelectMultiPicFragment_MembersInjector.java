/*
 * Fills a SelectMultiPicFragment's presenter from a Dagger provider. The static create wraps the
 * provider in a new injector, and injectMembers then hands the instance and provider to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field.
 */
package com.altenex.waiqin.mvp.ui.fragment;

import com.altenex.waiqin.mvp.presenter.SelectMultiPicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMultiPicFragment_MembersInjector
    implements MembersInjector<SelectMultiPicFragment> {
  private final Provider<SelectMultiPicPresenter> mPresenterProvider;

  public SelectMultiPicFragment_MembersInjector(
      Provider<SelectMultiPicPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectMultiPicFragment> create(
      Provider<SelectMultiPicPresenter> mPresenterProvider) {
    return new SelectMultiPicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMultiPicFragment instance) {
    if (instance == null) {
      // A null target is rejected before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
