/*
 * Builds the object graph for the hand-over detail screen from a HandOverDetailModule and an
 * AppComponent, then injects a HandOverDetailActivity with the resulting presenter. Six
 * application-level objects, including an RxPermissions instance, are pulled from the AppComponent
 * through thin delegating factories that ask again on every get(). The module supplies the model
 * and view, which DoubleCheck caches per component, and the cached presenter combines them with
 * the error handler, Application and RxPermissions. Builder.build() insists on both inputs before
 * initialize creates the providers in dependency order.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.HandOverDetailModule;
import com.altenex.waiqin.di.module.HandOverDetailModule_ProvideModelFactory;
import com.altenex.waiqin.di.module.HandOverDetailModule_ProvideViewFactory;
import com.altenex.waiqin.mvp.contract.HandOverDetailContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.HandOverDetailPresenter;
import com.altenex.waiqin.mvp.presenter.HandOverDetailPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.HandOverDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.HandOverDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerHandOverDetailComponent implements HandOverDetailComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Built once per component from the module plus the service manager, cache manager and Gson
   * providers, then reused.
   */
  private Provider<HandOverDetailContract.Model> provideModelProvider;

  /**
   * Comes only from the module; DoubleCheck keeps the first view it returns for the life of this
   * component.
   */
  private Provider<HandOverDetailContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Used here only as an input to the presenter; like the other app-level providers, it is not
   * cached in this component.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<HandOverDetailPresenter> handOverDetailPresenterProvider;

  private MembersInjector<HandOverDetailActivity> handOverDetailActivityMembersInjector;

  private DaggerHandOverDetailComponent(Builder builder) {
    // Relies on build() having validated the Builder; with assertions disabled this line does
    // nothing.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The AppComponent reference is captured when the factory is created, and serviceManager() is
    // called again on every get().
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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

    // Placed after serviceManagerProvider, cacheManagerProvider and gsonProvider because create
    // takes their values as they stand at this point.
    this.provideModelProvider =
        DoubleCheck.provider(
            HandOverDetailModule_ProvideModelFactory.create(
                builder.handOverDetailModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // The view factory needs only the module, so it has no ordering tie to the app-level
    // providers.
    this.provideViewProvider =
        DoubleCheck.provider(
            HandOverDetailModule_ProvideViewFactory.create(builder.handOverDetailModule));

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

    // Needed only by this detail screen's presenter; a null from rxPermissions() fails with a
    // NullPointerException at the first get().
    this.rxPermissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(
                appComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned last among the providers since it consumes five of them; the noOp injector leaves
    // the presenter's fields untouched after construction.
    this.handOverDetailPresenterProvider =
        DoubleCheck.provider(
            HandOverDetailPresenter_Factory.create(
                MembersInjectors.<HandOverDetailPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider));

    this.handOverDetailActivityMembersInjector =
        HandOverDetailActivity_MembersInjector.create(handOverDetailPresenterProvider);
  }

  @Override
  public void inject(HandOverDetailActivity activity) {
    // Sets the activity's injected members from the cached presenter provider, so repeated calls
    // hand out one presenter.
    handOverDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HandOverDetailModule handOverDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, the module first and then the
     * AppComponent.
     */
    public HandOverDetailComponent build() {
      if (handOverDetailModule == null) {
        throw new IllegalStateException(HandOverDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHandOverDetailComponent(this);
    }

    /**
     * A null argument throws at once, so a Builder field can be null only if this setter was never
     * called.
     */
    public Builder handOverDetailModule(HandOverDetailModule handOverDetailModule) {
      this.handOverDetailModule = Preconditions.checkNotNull(handOverDetailModule);
      return this;
    }

    /**
     * Shares the same null rule as the module setter; the last value given wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
