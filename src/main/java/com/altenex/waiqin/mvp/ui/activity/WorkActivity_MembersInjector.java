/*
 * Dagger member injector for WorkActivity. It holds a WorkPresenter provider and, in
 * injectMembers, passes it to the base activity's injector, which sets the inherited mPresenter
 * field.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.WorkPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 工作
 */
public final class WorkActivity_MembersInjector implements MembersInjector<WorkActivity> {
  private final Provider<WorkPresenter> mPresenterProvider;

  public WorkActivity_MembersInjector(Provider<WorkPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkActivity> create(Provider<WorkPresenter> mPresenterProvider) {  
      return new WorkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkActivity instance) {  
    // A null activity is rejected before the call is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
