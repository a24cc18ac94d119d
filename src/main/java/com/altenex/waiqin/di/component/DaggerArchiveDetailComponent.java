/*
 * Builds the object graph for ArchiveDetailActivity and injects it. Shared objects
 * (ServiceManager, CacheManager, Gson, RxErrorHandler, Application, RxPermissions) are fetched
 * from the AppComponent on every get(). The page's model, view and presenter are
 * DoubleCheck-cached, once per component instance. The model is made from ServiceManager,
 * CacheManager and Gson, and the presenter from the model, view, RxErrorHandler, Application and
 * RxPermissions. inject() then fills the activity from the presenter provider, and build() needs
 * both the ArchiveDetailModule and the AppComponent.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.ArchiveDetailModule;
import com.altenex.waiqin.di.module.ArchiveDetailModule_ProvideModelFactory;
import com.altenex.waiqin.di.module.ArchiveDetailModule_ProvideViewFactory;
import com.altenex.waiqin.mvp.contract.ArchiveDetailContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.ArchiveDetailPresenter;
import com.altenex.waiqin.mvp.presenter.ArchiveDetailPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity_MembersInjector;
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
public final class DaggerArchiveDetailComponent implements ArchiveDetailComponent {
  /**
   * These pass-through providers cache nothing themselves. Repeated get() calls return one object
   * only if the AppComponent does, as DaggerAppComponent's accessors do.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ArchiveDetailContract.Model> provideModelProvider;

  private Provider<ArchiveDetailContract.View> provideViewProvider;

  private Provider<ArchiveDetailPresenter> archiveDetailPresenterProvider;

  private MembersInjector<ArchiveDetailActivity> archiveDetailActivityMembersInjector;

  /**
   * Only build() constructs this, after both required inputs are checked.
   */
  private DaggerArchiveDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is copied into each factory when initialize() runs, and every get()
          // re-checks its result, so a null from the AppComponent becomes a NullPointerException
          // at that call.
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

    // Captures the three providers above as they stand now, so they must be assigned before this
    // line. Reordering would hand the factory null.
    this.provideModelProvider =
        DoubleCheck.provider(
            ArchiveDetailModule_ProvideModelFactory.create(
                builder.archiveDetailModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // The view needs only the module. Like the model, it must be assigned before the presenter
    // factory captures it.
    this.provideViewProvider =
        DoubleCheck.provider(ArchiveDetailModule_ProvideViewFactory.create(builder.archiveDetailModule));

    // RxErrorHandler, Application and RxPermissions are read only by the presenter, so they are
    // assigned after the model and view but before the presenter.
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

    // noOp() means no presenter fields are injected after construction. Because this provider
    // caches, injecting two activities through one component gives them the same presenter, so
    // each activity needs its own component.
    this.archiveDetailPresenterProvider =
        DoubleCheck.provider(
            ArchiveDetailPresenter_Factory.create(
                MembersInjectors.<ArchiveDetailPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider));

    // The activity's injector receives only the presenter provider, so the presenter is the one
    // object it can hand the activity.
    this.archiveDetailActivityMembersInjector =
        ArchiveDetailActivity_MembersInjector.create(archiveDetailPresenterProvider);
  }

  /**
   * The first call creates the presenter through the cached providers, and later calls on this
   * component reuse it.
   */
  @Override
  public void inject(ArchiveDetailActivity activity) {
    archiveDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ArchiveDetailModule archiveDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public ArchiveDetailComponent build() {
      // Neither input has a default, so a missing module or AppComponent fails here with an
      // IllegalStateException naming its class.
      if (archiveDetailModule == null) {
        throw new IllegalStateException(ArchiveDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArchiveDetailComponent(this);
    }

    public Builder archiveDetailModule(ArchiveDetailModule archiveDetailModule) {
      this.archiveDetailModule = Preconditions.checkNotNull(archiveDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
