/*
 * Supplies SelectMultiPicPresenter instances to Dagger. get() reads the model and view providers,
 * constructs a new presenter with them, and runs the members injector on it before returning it.
 */
package com.altenex.waiqin.mvp.presenter;

import com.altenex.waiqin.mvp.contract.SelectMultiPicContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectMultiPicPresenter_Factory implements Factory<SelectMultiPicPresenter> {
  private final MembersInjector<SelectMultiPicPresenter> selectMultiPicPresenterMembersInjector;

  private final Provider<SelectMultiPicContract.Model> modelProvider;

  private final Provider<SelectMultiPicContract.View> rootViewProvider;

  public SelectMultiPicPresenter_Factory(
      MembersInjector<SelectMultiPicPresenter> selectMultiPicPresenterMembersInjector,
      Provider<SelectMultiPicContract.Model> modelProvider,
      Provider<SelectMultiPicContract.View> rootViewProvider) {
    // Null checks happen only when Java assertions are enabled.
    assert selectMultiPicPresenterMembersInjector != null;
    this.selectMultiPicPresenterMembersInjector = selectMultiPicPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SelectMultiPicPresenter get() {
    // Construction comes before member injection, and injectMembers hands back the same presenter.
    return MembersInjectors.injectMembers(
        selectMultiPicPresenterMembersInjector,
        new SelectMultiPicPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creator taking the same arguments in the constructor's order.
   */
  public static Factory<SelectMultiPicPresenter> create(
      MembersInjector<SelectMultiPicPresenter> selectMultiPicPresenterMembersInjector,
      Provider<SelectMultiPicContract.Model> modelProvider,
      Provider<SelectMultiPicContract.View> rootViewProvider) {
    return new SelectMultiPicPresenter_Factory(
        selectMultiPicPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
