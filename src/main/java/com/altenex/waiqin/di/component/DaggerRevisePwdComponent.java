/*
 * Wires the password revision screen together. The Builder takes a RevisePwdModule and an
 * AppComponent; build() checks both and the constructor lets initialize create the providers.
 * ServiceManager, CacheManager, Gson, RxErrorHandler, Application and ImageLoader come from the
 * AppComponent, the module provides the contract Model and View, and everything meets in a single
 * RevisePwdPresenter per component. inject passes that presenter to a RevisePwdActivity.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.RevisePwdModule;
import com.altenex.waiqin.di.module.RevisePwdModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.RevisePwdModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.RevisePwdContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.RevisePwdPresenter;
import com.altenex.waiqin.mvp.presenter.RevisePwdPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.RevisePwdActivity;
import com.altenex.waiqin.mvp.ui.activity.RevisePwdActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRevisePwdComponent implements RevisePwdComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RevisePwdContract.Model> provideUserModelProvider;

  private Provider<RevisePwdContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RevisePwdPresenter> revisePwdPresenterProvider;

  private MembersInjector<RevisePwdActivity> revisePwdActivityMembersInjector;

  private DaggerRevisePwdComponent(Builder builder) {
    // Only evaluated with assertions enabled; build() has already ensured the builder holds both
    // the module and the AppComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider below depends only on providers assigned above it, so statements cannot be
   * reordered freely without passing nulls into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory captures the AppComponent once but delegates to it on every get(), so
    // whether the result is shared is decided by the AppComponent, not here; a null result throws
    // NullPointerException with the message shown.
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

    // Lazily creates the Model on first request and then returns that same cached instance for the
    // lifetime of this component.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            RevisePwdModule_ProvideUserModelFactory.create(
                builder.revisePwdModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // The View is cached the same way, so the presenter and anything else asking this component
    // see one View object.
    this.provideUserViewProvider =
        DoubleCheck.provider(RevisePwdModule_ProvideUserViewFactory.create(builder.revisePwdModule));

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

    // ImageLoader is the one dependency this screen takes from the AppComponent beyond the shared
    // set used for the Model.
    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter is created once per component and reused; noOp means no field injection runs
    // on it after its constructor.
    this.revisePwdPresenterProvider =
        DoubleCheck.provider(
            RevisePwdPresenter_Factory.create(
                MembersInjectors.<RevisePwdPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider));

    this.revisePwdActivityMembersInjector =
        RevisePwdActivity_MembersInjector.create(revisePwdPresenterProvider);
  }

  @Override
  public void inject(RevisePwdActivity activity) {
    // Sets the activity's injected presenter from the cached provider; injecting a second activity
    // with this component gives it the same presenter.
    revisePwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RevisePwdModule revisePwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required part was never supplied, checking the
     * module first.
     */
    public RevisePwdComponent build() {
      if (revisePwdModule == null) {
        throw new IllegalStateException(RevisePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRevisePwdComponent(this);
    }

    public Builder revisePwdModule(RevisePwdModule revisePwdModule) {
      // A null module fails here with NullPointerException instead of surfacing later in build().
      this.revisePwdModule = Preconditions.checkNotNull(revisePwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
