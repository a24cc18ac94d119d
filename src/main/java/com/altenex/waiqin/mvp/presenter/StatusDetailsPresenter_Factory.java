/*
 * Creates StatusDetailsPresenter instances for Dagger from four providers. get() reads the model,
 * view, error handler and application in the constructor's parameter order, builds a new
 * presenter, and returns it after the members injector has run on it. The factory stores the
 * providers rather than their values, so each get() queries them again.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.StatusDetailsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatusDetailsPresenter_Factory implements Factory<StatusDetailsPresenter> {
  /**
   * Runs after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<StatusDetailsPresenter> statusDetailsPresenterMembersInjector;

  private final Provider<StatusDetailsContract.Model> modelProvider;

  private final Provider<StatusDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public StatusDetailsPresenter_Factory(
      MembersInjector<StatusDetailsPresenter> statusDetailsPresenterMembersInjector,
      Provider<StatusDetailsContract.Model> modelProvider,
      Provider<StatusDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    // These null checks apply only when Java assertions are enabled; without them a null provider
    // is stored and fails later in get().
    assert statusDetailsPresenterMembersInjector != null;
    this.statusDetailsPresenterMembersInjector = statusDetailsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StatusDetailsPresenter get() {
    // The constructor runs before member injection, so injected members are not yet available
    // inside it.
    return MembersInjectors.injectMembers(
        statusDetailsPresenterMembersInjector,
        new StatusDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static creator taking the same arguments, in the same order, as the constructor.
   */
  public static Factory<StatusDetailsPresenter> create(
      MembersInjector<StatusDetailsPresenter> statusDetailsPresenterMembersInjector,
      Provider<StatusDetailsContract.Model> modelProvider,
      Provider<StatusDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new StatusDetailsPresenter_Factory(
        statusDetailsPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }
}
