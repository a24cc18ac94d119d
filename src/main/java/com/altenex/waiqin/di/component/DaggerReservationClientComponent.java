/*
 * Assembles the objects behind the reservation client screen. A Builder collects a
 * ReservationClientModule and an AppComponent, build() refuses to go on without both, and the
 * constructor wires every provider in initialize. App-wide services (ServiceManager, CacheManager,
 * Gson, RxErrorHandler, Application, RxPermissions) are fetched from the AppComponent on demand,
 * while the module supplies the contract Model and View; all of these feed one
 * ReservationClientPresenter. inject then hands that presenter to a ReservationClientActivity, and
 * because Model, View and presenter are cached per component, repeated inject calls on one
 * component share them.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.ReservationClientModule;
import com.altenex.waiqin.di.module.ReservationClientModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.ReservationClientModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.ReservationClientContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.ReservationClientPresenter;
import com.altenex.waiqin.mvp.presenter.ReservationClientPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.ReservationClientActivity;
import com.altenex.waiqin.mvp.ui.activity.ReservationClientActivity_MembersInjector;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReservationClientComponent implements ReservationClientComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ReservationClientContract.Model> provideUserModelProvider;

  private Provider<ReservationClientContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ReservationClientPresenter> reservationClientPresenterProvider;

  private MembersInjector<ReservationClientActivity> reservationClientActivityMembersInjector;

  private DaggerReservationClientComponent(Builder builder) {
    // The assert only fires when Java assertions are enabled; build() is the real guard, since it
    // has already rejected a builder with a missing module or AppComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: each provider is built from fields set earlier in this method,
   * so moving, for example, the presenter block above the model block would hand null providers to
   * its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This and the other anonymous factories copy builder.appComponent into a field when created
    // and ask it again on every get(), caching nothing; a null answer fails at once with a
    // NullPointerException carrying the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck wraps the module factory so the Model is created lazily on the first get() and
    // the same instance is returned on every later call from this component.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ReservationClientModule_ProvideUserModelFactory.create(
                builder.reservationClientModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(
            ReservationClientModule_ProvideUserViewFactory.create(builder.reservationClientModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means nothing is injected into the presenter's fields after construction; it gets its
    // dependencies only through the factory arguments, and DoubleCheck keeps it to one instance
    // per component.
    this.reservationClientPresenterProvider =
        DoubleCheck.provider(
            ReservationClientPresenter_Factory.create(
                MembersInjectors.<ReservationClientPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider));

    this.reservationClientActivityMembersInjector =
        ReservationClientActivity_MembersInjector.create(reservationClientPresenterProvider);
  }

  @Override
  public void inject(ReservationClientActivity activity) {
    // Fills the activity's injected fields from the cached presenter provider, so two activities
    // injected by the same component receive the same presenter.
    reservationClientActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReservationClientModule reservationClientModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one throws IllegalStateException naming its class here
     * rather than failing later inside a provider.
     */
    public ReservationClientComponent build() {
      if (reservationClientModule == null) {
        throw new IllegalStateException(
            ReservationClientModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReservationClientComponent(this);
    }

    public Builder reservationClientModule(ReservationClientModule reservationClientModule) {
      // Null is rejected immediately with a NullPointerException, so build() only sees a null
      // field when this setter was never called.
      this.reservationClientModule = Preconditions.checkNotNull(reservationClientModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
