/*
 * Dagger members injector for ArchiveDetailActivity. It holds a provider of
 * ArchiveDetailPresenter, and injectMembers delegates to BaseActivity_MembersInjector, which sets
 * the activity's presenter field from that provider. create is the static factory.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.ArchiveDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchiveDetailActivity_MembersInjector
    implements MembersInjector<ArchiveDetailActivity> {
  private final Provider<ArchiveDetailPresenter> mPresenterProvider;

  public ArchiveDetailActivity_MembersInjector(
      Provider<ArchiveDetailPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArchiveDetailActivity> create(
      Provider<ArchiveDetailPresenter> mPresenterProvider) {
    return new ArchiveDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArchiveDetailActivity instance) {
    // A null activity throws NullPointerException with an explicit message instead of failing
    // later inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
