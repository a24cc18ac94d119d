/*
 * Dagger factory that builds a new EditNamePresenter on each get(). It takes the model, view,
 * error handler and application from their providers, passes them to the constructor in that
 * order, and then applies the members injector to the result. The static create method only wraps
 * the constructor. The asserts reject null providers only when Java assertions are enabled.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.EditNameContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditNamePresenter_Factory implements Factory<EditNamePresenter> {

  /**
   * Applied to each presenter after construction, so any injected members are set after the
   * constructor has run.
   */
  private final MembersInjector<EditNamePresenter> editNamePresenterMembersInjector;

  private final Provider<EditNameContract.Model> modelProvider;

  private final Provider<EditNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public EditNamePresenter_Factory(MembersInjector<EditNamePresenter> editNamePresenterMembersInjector, Provider<EditNameContract.Model> modelProvider, Provider<EditNameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {  
    // Each assert precedes its field store, so a null provider fails here, not later in get(),
    // when assertions are on.
    assert editNamePresenterMembersInjector != null;
    this.editNamePresenterMembersInjector = editNamePresenterMembersInjector;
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
  public EditNamePresenter get() {
    // Providers are read on every call, in constructor order: model, view, handler, application.
    return MembersInjectors.injectMembers(editNamePresenterMembersInjector, new EditNamePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));
  }

  /**
   * Passes all five arguments through unchanged.
   */
  public static Factory<EditNamePresenter> create(MembersInjector<EditNamePresenter> editNamePresenterMembersInjector, Provider<EditNameContract.Model> modelProvider, Provider<EditNameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {

    return new EditNamePresenter_Factory(editNamePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }
}
