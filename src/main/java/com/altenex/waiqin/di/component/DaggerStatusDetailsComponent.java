/*
 * Wires the status details screen. A Builder gathers a StatusDetailsModule and an AppComponent,
 * and initialize turns them into providers: ServiceManager, CacheManager and Gson from the
 * AppComponent build the contract Model, the module provides the View, and RxErrorHandler and
 * Application are also drawn from the AppComponent. These feed a StatusDetailsPresenter cached per
 * component, which inject places into a StatusDetailsActivity.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.StatusDetailsModule;
import com.altenex.waiqin.di.module.StatusDetailsModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.StatusDetailsModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.StatusDetailsContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.StatusDetailsPresenter;
import com.altenex.waiqin.mvp.presenter.StatusDetailsPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.StatusDetailsActivity;
import com.altenex.waiqin.mvp.ui.activity.StatusDetailsActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStatusDetailsComponent implements StatusDetailsComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<StatusDetailsContract.Model> provideUserModelProvider;

  private Provider<StatusDetailsContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<StatusDetailsPresenter> statusDetailsPresenterProvider;

  private MembersInjector<StatusDetailsActivity> statusDetailsActivityMembersInjector;

  private DaggerStatusDetailsComponent(Builder builder) {
    // Checked only when assertions are enabled; build() has already verified both required parts.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements follow dependency order: the model needs the three AppComponent factories above it,
   * and the presenter needs every provider assigned before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures the AppComponent at creation and calls it on every get(); nothing is cached here,
    // and a null result throws NullPointerException with the message below.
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

    // The Model is created on first use and then reused for the life of this component.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            StatusDetailsModule_ProvideUserModelFactory.create(
                builder.statusDetailsModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // The View is held the same way, so presenter and activity work against one View instance.
    this.provideUserViewProvider =
        DoubleCheck.provider(StatusDetailsModule_ProvideUserViewFactory.create(builder.statusDetailsModule));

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

    // noOp skips field injection on the presenter, and DoubleCheck ensures one presenter per
    // component no matter how many times inject runs.
    this.statusDetailsPresenterProvider =
        DoubleCheck.provider(
            StatusDetailsPresenter_Factory.create(
                MembersInjectors.<StatusDetailsPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.statusDetailsActivityMembersInjector =
        StatusDetailsActivity_MembersInjector.create(statusDetailsPresenterProvider);
  }

  @Override
  public void inject(StatusDetailsActivity activity) {
    // Populates the activity's injected fields; two activities injected by one component share its
    // presenter.
    statusDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StatusDetailsModule statusDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and the first one missing is named in the
     * IllegalStateException.
     */
    public StatusDetailsComponent build() {
      if (statusDetailsModule == null) {
        throw new IllegalStateException(
            StatusDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatusDetailsComponent(this);
    }

    public Builder statusDetailsModule(StatusDetailsModule statusDetailsModule) {
      // A null argument fails at once with NullPointerException, so build() sees null only if this
      // setter was skipped.
      this.statusDetailsModule = Preconditions.checkNotNull(statusDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
