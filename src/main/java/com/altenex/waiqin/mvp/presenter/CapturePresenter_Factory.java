/*
 * Dagger factory that builds a new CapturePresenter on each get(). It pulls the model, view, error
 * handler and application from their providers, passes them to the constructor in that order, and
 * then runs the members injector on the new instance. The static create method only wraps the
 * constructor. The asserts check for null providers only when Java assertions are enabled.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.CaptureContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CapturePresenter_Factory implements Factory<CapturePresenter> {

  /**
   * Run on each presenter after construction, so any field or method injection happens after the
   * constructor arguments are set.
   */
  private final MembersInjector<CapturePresenter> capturePresenterMembersInjector;

  private final Provider<CaptureContract.Model> modelProvider;

  private final Provider<CaptureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public CapturePresenter_Factory(MembersInjector<CapturePresenter> capturePresenterMembersInjector, Provider<CaptureContract.Model> modelProvider, Provider<CaptureContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {  
    // Each assert sits before its field store, so with assertions enabled a null provider fails
    // here rather than later in get().
    assert capturePresenterMembersInjector != null;
    this.capturePresenterMembersInjector = capturePresenterMembersInjector;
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
  public CapturePresenter get() {
    // Each provider is asked for a fresh value on every call. The argument order must match the
    // constructor: model, view, handler, application.
    return MembersInjectors.injectMembers(capturePresenterMembersInjector, new CapturePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor, in the same order.
   */
  public static Factory<CapturePresenter> create(MembersInjector<CapturePresenter> capturePresenterMembersInjector, Provider<CaptureContract.Model> modelProvider, Provider<CaptureContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {

    return new CapturePresenter_Factory(capturePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }
}
