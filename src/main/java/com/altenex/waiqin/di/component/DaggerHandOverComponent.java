/*
 * Wires the hand-over screen: a Builder collects a HandOverModule and an AppComponent, initialize
 * turns them into a chain of providers, and inject hands the resulting presenter to a
 * HandOverActivity. Application-wide objects (service manager, cache manager, Gson, error handler
 * and Application) are fetched from the AppComponent on each request. The model, view and
 * presenter are each wrapped in DoubleCheck, so one component instance creates each of them once
 * and then reuses it. build() must have both inputs set before initialize runs, and the providers
 * are assigned in dependency order so that each factory receives an already filled field.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.HandOverModule;
import com.altenex.waiqin.di.module.HandOverModule_ProvideModelFactory;
import com.altenex.waiqin.di.module.HandOverModule_ProvideViewFactory;
import com.altenex.waiqin.mvp.contract.HandOverContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.HandOverPresenter;
import com.altenex.waiqin.mvp.presenter.HandOverPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.HandOverActivity;
import com.altenex.waiqin.mvp.ui.activity.HandOverActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerHandOverComponent implements HandOverComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Scoped to this component instance through DoubleCheck, so the model is built once from the
   * module and the three app-level providers.
   */
  private Provider<HandOverContract.Model> provideModelProvider;

  private Provider<HandOverContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached like the model: two activities injected by the same component share one presenter,
   * while a second built component makes a new one.
   */
  private Provider<HandOverPresenter> handOverPresenterProvider;

  private MembersInjector<HandOverActivity> handOverActivityMembersInjector;

  private DaggerHandOverComponent(Builder builder) {
    // This check runs only when JVM assertions are enabled; build() has already rejected missing
    // inputs before this constructor is reached.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.appComponent into its own final field, so reassigning
    // the Builder later does not affect this component.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // checkNotNull turns a null from the AppComponent into a NullPointerException with
            // this message, instead of passing null on to the model or presenter.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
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

    // Must come after the three app-level providers above, because create receives their current
    // field values; moving it earlier would pass null providers.
    this.provideModelProvider =
        DoubleCheck.provider(
            HandOverModule_ProvideModelFactory.create(
                builder.handOverModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    this.provideViewProvider =
        DoubleCheck.provider(HandOverModule_ProvideViewFactory.create(builder.handOverModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means the presenter gets no field injection after construction; it is built only from
    // the four providers passed here.
    this.handOverPresenterProvider =
        DoubleCheck.provider(
            HandOverPresenter_Factory.create(
                MembersInjectors.<HandOverPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.handOverActivityMembersInjector =
        HandOverActivity_MembersInjector.create(handOverPresenterProvider);
  }

  @Override
  public void inject(HandOverActivity activity) {
    handOverActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HandOverModule handOverModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when neither is set the exception names
     * HandOverModule.
     */
    public HandOverComponent build() {
      if (handOverModule == null) {
        throw new IllegalStateException(HandOverModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHandOverComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException rather than at build(); calling it twice
     * keeps the last module.
     */
    public Builder handOverModule(HandOverModule handOverModule) {
      this.handOverModule = Preconditions.checkNotNull(handOverModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
