/*
 * Assembles the objects CaptureActivity needs in a single pass. Builder.build() verifies that both
 * inputs are present. The private constructor's initialize then creates the providers in
 * dependency order: first the AppComponent-backed providers, then the module's model and view
 * factories that take them, then the presenter factory that takes those. After construction the
 * only operation is inject(), which hands an activity the presenter held by this component.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.CaptureModule;
import com.altenex.waiqin.di.module.CaptureModule_ProvideCaptureViewFactory;
import com.altenex.waiqin.di.module.CaptureModule_ProvideCaptureModelFactory;
import com.altenex.waiqin.mvp.contract.CaptureContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.CapturePresenter;
import com.altenex.waiqin.mvp.presenter.CapturePresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.CaptureActivity;
import com.altenex.waiqin.mvp.ui.activity.CaptureActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CaptureActivity's presenter from a CaptureModule and the AppComponent. The model,
 * view and presenter live as long as this component.
 */
@SuppressWarnings("ALL")
public final class DaggerCaptureComponent implements CaptureComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CaptureContract.Model> provideCaptureModelProvider;

  private Provider<CaptureContract.View> provideCaptureViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CapturePresenter> capturePresenterProvider;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private DaggerCaptureComponent(Builder builder) {
    // build() is the sole caller and always passes itself, so this assertion cannot fail; it runs
    // only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Holds the AppComponent seen at initialize time and forwards every get() to it without
    // caching. A null answer becomes a NullPointerException carrying the message below, so a
    // broken AppComponent shows up at first use, not at build().
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Cached after the first get(), so every request through this component shares one model.
    this.provideCaptureModelProvider = DoubleCheck.provider(
        CaptureModule_ProvideCaptureModelFactory.create(
            builder.captureModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // The view comes from the CaptureModule given to the Builder; it is read on the first get()
    // and reused afterwards.
    this.provideCaptureViewProvider = DoubleCheck.provider(
        CaptureModule_ProvideCaptureViewFactory.create(builder.captureModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This must follow the model, view, error handler and application providers, because create()
    // stores those field values now and would keep null for any not yet assigned. noOp() leaves
    // the presenter with no injection after construction.
    this.capturePresenterProvider = DoubleCheck.provider(
        CapturePresenter_Factory.create(
            MembersInjectors.<CapturePresenter>noOp(),
            provideCaptureModelProvider,
            provideCaptureViewProvider,
            rxErrorHandlerProvider,
            applicationProvider));

    // Created last because it captures capturePresenterProvider.
    this.captureActivityMembersInjector =
        CaptureActivity_MembersInjector.create(capturePresenterProvider);
  }

  @Override
  public void inject(CaptureActivity activity) {
    // Every activity injected through one component receives the same cached presenter; a separate
    // presenter needs a separate component.
    captureActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CaptureModule captureModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent. The Builder can be reused, and each build() yields an independent component.
     */
    public CaptureComponent build() {
      if (captureModule == null) {
        throw new IllegalStateException(CaptureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCaptureComponent(this);
    }

    public Builder captureModule(CaptureModule captureModule) {
      // Rejects null immediately with NullPointerException; a repeated call overwrites the
      // previous module.
      this.captureModule = Preconditions.checkNotNull(captureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter. The AppComponent supplies the service manager, cache
      // manager, Gson, error handler and application used above.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
