/*
 * Builds WorkPresenter for the dependency graph. Each get call pulls one value from each of the
 * five providers, passes them to the constructor in the order model, view, error handler,
 * application, permissions, and then runs the members injector on the new object. create only
 * forwards its arguments to the constructor.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.WorkContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkPresenter_Factory implements Factory<WorkPresenter> {
  private final MembersInjector<WorkPresenter> workPresenterMembersInjector;
  private final Provider<WorkContract.Model> modelProvider;
  private final Provider<WorkContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxPermissions> permissionsProvider;

  public WorkPresenter_Factory(MembersInjector<WorkPresenter> workPresenterMembersInjector,
      Provider<WorkContract.Model> modelProvider,
      Provider<WorkContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> permissionsProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and only fails with a NullPointerException once get calls it.
    assert workPresenterMembersInjector != null;
    this.workPresenterMembersInjector = workPresenterMembersInjector;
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
  public WorkPresenter get() {
    // Constructor injection happens first and member injection second, so any injected members see
    // a fully constructed presenter. This factory keeps no instance, so each get builds a new
    // WorkPresenter.
    return MembersInjectors.injectMembers(
        workPresenterMembersInjector,
        new WorkPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            permissionsProvider.get()));
  }

  public static Factory<WorkPresenter> create(
      MembersInjector<WorkPresenter> workPresenterMembersInjector,
      Provider<WorkContract.Model> modelProvider,
      Provider<WorkContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new WorkPresenter_Factory(
        workPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        permissionsProvider);
  }
}
