/*
 * Creates ReservationClientPresenter for dependency injection. It holds one provider per
 * constructor argument and a members injector. get() pulls a value from each provider, builds a
 * new presenter, and runs the members injector on it before returning it.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.ReservationClientContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReservationClientPresenter_Factory
    implements Factory<ReservationClientPresenter> {
  /**
   * Applied in get() after the presenter is constructed, so any member injection follows the
   * constructor's field assignments.
   */
  private final MembersInjector<ReservationClientPresenter>
      reservationClientPresenterMembersInjector;
  private final Provider<ReservationClientContract.Model> modelProvider;
  private final Provider<ReservationClientContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxPermissions> permissionsProvider;

  /**
   * The asserts reject null arguments only when Java assertions are enabled; without them a null
   * is stored and surfaces later in get().
   */
  public ReservationClientPresenter_Factory(
      MembersInjector<ReservationClientPresenter> reservationClientPresenterMembersInjector,
      Provider<ReservationClientContract.Model> modelProvider,
      Provider<ReservationClientContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> permissionsProvider) {
    assert reservationClientPresenterMembersInjector != null;
    this.reservationClientPresenterMembersInjector = reservationClientPresenterMembersInjector;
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
  public ReservationClientPresenter get() {
    // Each call builds a fresh presenter and calls each provider exactly once, in
    // constructor-argument order; the injected instance itself is returned.
    return MembersInjectors.injectMembers(
        reservationClientPresenterMembersInjector,
        new ReservationClientPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            permissionsProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor, returned as the Factory interface
   * so callers depend only on get().
   */
  public static Factory<ReservationClientPresenter> create(
      MembersInjector<ReservationClientPresenter> reservationClientPresenterMembersInjector,
      Provider<ReservationClientContract.Model> modelProvider,
      Provider<ReservationClientContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new ReservationClientPresenter_Factory(reservationClientPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, permissionsProvider);
  }
}
