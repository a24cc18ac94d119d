/*
 * Connects a RemarksActivity to one cached RemarksPresenter. Builder collects a RemarksModule and
 * an AppComponent, and build rejects either one if missing before constructing the component,
 * whose initialize builds the provider graph once. The module's model factory draws on the service
 * manager, cache manager, Gson and Application from AppComponent. The presenter factory combines
 * the cached model and view with the error handler, Application and RxPermissions. The resulting
 * cached presenter provider backs the activity injector, so every inject on one component hands
 * out the same presenter.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.RemarksModule;
import com.altenex.waiqin.di.module.RemarksModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.RemarksModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.RemarksContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.RemarksPresenter;
import com.altenex.waiqin.mvp.presenter.RemarksPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.RemarksActivity;
import com.altenex.waiqin.mvp.ui.activity.RemarksActivity_MembersInjector;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRemarksComponent implements RemarksComponent {
  /**
   * Providers built from AppComponent accessors call through on each get without caching anything
   * themselves.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RemarksContract.Model> provideUserModelProvider;

  private Provider<RemarksContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RemarksPresenter> remarksPresenterProvider;

  private MembersInjector<RemarksActivity> remarksActivityMembersInjector;

  /**
   * Only reachable from build, which guarantees both builder fields are non-null before initialize
   * reads them.
   */
  private DaggerRemarksComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory captures builder.appComponent once. A null from serviceManager() surfaces as a
    // NullPointerException with the message below whenever get is called, not during build.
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
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Application is wired before the model because, in this component, the model factory also
    // depends on it. Any provider passed to create must already be assigned, or a null is
    // captured.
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

    // DoubleCheck.provider ensures the module builds the model once per component; the presenter
    // and any later lookups get that same instance.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            RemarksModule_ProvideUserModelFactory.create(
                builder.remarksModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The view is cached too, so one view object is shared by everything this component supplies.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            RemarksModule_ProvideUserViewFactory.create(builder.remarksModule));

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

    // rxPermissionsProvider is declared with the early fields but assigned only here. It must
    // still come before the presenter factory below, which captures it.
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

    // noOp adds no member injection to the presenter, which is fully built from model, view, error
    // handler, Application and RxPermissions. Wrapping it in DoubleCheck makes repeated injections
    // share one presenter.
    this.remarksPresenterProvider =
        DoubleCheck.provider(
            RemarksPresenter_Factory.create(
                MembersInjectors.<RemarksPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider));

    // The injector holds only the provider, so the first inject is what creates the model, view
    // and presenter.
    this.remarksActivityMembersInjector = RemarksActivity_MembersInjector.create(remarksPresenterProvider);
  }

  @Override
  public void inject(RemarksActivity activity) {
    remarksActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RemarksModule remarksModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first. For example, builder().appComponent(app).build() throws
     * IllegalStateException naming RemarksModule, and with neither part set the message still
     * names the module.
     */
    public RemarksComponent build() {
      if (remarksModule == null) {
        throw new IllegalStateException(RemarksModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemarksComponent(this);
    }

    public Builder remarksModule(RemarksModule remarksModule) {
      // A null argument throws immediately, so build's checks only catch setters that were never
      // called.
      this.remarksModule = Preconditions.checkNotNull(remarksModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
