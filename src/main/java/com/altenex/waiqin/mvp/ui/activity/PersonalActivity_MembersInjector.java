/*
 * Sets the presenter on a PersonalActivity: create wraps a PersonnalPresenter Provider, and each
 * injectMembers call rejects a null activity, then passes the activity and Provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.PersonnalPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalActivity_MembersInjector implements MembersInjector<PersonalActivity> {
  private final Provider<PersonnalPresenter> mPresenterProvider;

  public PersonalActivity_MembersInjector(Provider<PersonnalPresenter> mPresenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalActivity> create(
        Provider<PersonnalPresenter> mPresenterProvider) {
    return new PersonalActivity_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(PersonalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is passed rather than a presenter, so injectMPresenter decides when to fetch
    // one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
