/*
 * Dagger factory that builds an AddDataPresenter from four providers and then runs its members
 * injector on it. Each get call creates a new presenter with values taken from the providers at
 * that moment.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.AddDataContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDataPresenter_Factory implements Factory<AddDataPresenter> {
  private final MembersInjector<AddDataPresenter> addDataPresenterMembersInjector;
  private final Provider<AddDataContract.Model> modelProvider;
  private final Provider<AddDataContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;

  public AddDataPresenter_Factory(
      MembersInjector<AddDataPresenter> addDataPresenterMembersInjector,
      Provider<AddDataContract.Model> modelProvider,
      Provider<AddDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and throws later when get calls it.
    assert addDataPresenterMembersInjector != null;
    this.addDataPresenterMembersInjector = addDataPresenterMembersInjector;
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
  public AddDataPresenter get() {
    // The constructor receives model, view, error handler and application in that order;
    // injectMembers then applies any field or method injection to the new instance and returns it.
    return MembersInjectors.injectMembers(
        addDataPresenterMembersInjector,
        new AddDataPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<AddDataPresenter>.
   */
  public static Factory<AddDataPresenter> create(
      MembersInjector<AddDataPresenter> addDataPresenterMembersInjector,
      Provider<AddDataContract.Model> modelProvider,
      Provider<AddDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new AddDataPresenter_Factory(
        addDataPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
