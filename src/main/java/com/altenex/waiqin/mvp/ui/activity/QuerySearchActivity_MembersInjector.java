/*
 * Supplies QuerySearchActivity with its presenter. create wraps a presenter provider.
 * injectMembers rejects a null activity with NullPointerException, then hands the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the activity's presenter.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.QuerySearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuerySearchActivity_MembersInjector implements MembersInjector<QuerySearchActivity> {
  private final Provider<QuerySearchPresenter> mPresenterProvider;

  public QuerySearchActivity_MembersInjector(Provider<QuerySearchPresenter> mPresenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuerySearchActivity> create(Provider<QuerySearchPresenter> mPresenterProvider) {  
      return new QuerySearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuerySearchActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);  
  }
  
}
