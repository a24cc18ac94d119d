/*
 * Creates RemarksPresenter for dependency injection. It keeps one provider per constructor
 * argument plus a members injector. get() asks each provider for a value, constructs a new
 * presenter from them, and then runs the members injector on that instance before returning it.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.RemarksContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemarksPresenter_Factory implements Factory<RemarksPresenter> {
  /**
   * Applied in get() after construction, so any field or method injection on the presenter happens
   * after the constructor has already built the popup listener.
   */
  private final MembersInjector<RemarksPresenter> remarksPresenterMembersInjector;
  private final Provider<RemarksContract.Model> modelProvider;
  private final Provider<RemarksContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxPermissions> permissionsProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled. Otherwise a null is
   * stored and fails later, when get() calls it.
   */
  public RemarksPresenter_Factory(
      MembersInjector<RemarksPresenter> remarksPresenterMembersInjector,
      Provider<RemarksContract.Model> modelProvider,
      Provider<RemarksContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> permissionsProvider) {
    assert remarksPresenterMembersInjector != null;
    this.remarksPresenterMembersInjector = remarksPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert permissionsProvider != null;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public RemarksPresenter get() {
    // Each call constructs a new presenter and calls each provider once, in constructor-argument
    // order; injectMembers returns that same injected instance.
    return MembersInjectors.injectMembers(
        remarksPresenterMembersInjector,
        new RemarksPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            permissionsProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor, typed as the Factory interface.
   */
  public static Factory<RemarksPresenter> create(
      MembersInjector<RemarksPresenter> remarksPresenterMembersInjector,
      Provider<RemarksContract.Model> modelProvider,
      Provider<RemarksContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new RemarksPresenter_Factory(remarksPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, permissionsProvider);
  }
}
