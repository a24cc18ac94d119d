/*
 * Builds the graph that injects a WorkPresenter into WorkActivity. The Builder must hold a
 * WorkModule and an AppComponent before build(). initialize() creates providers that call the
 * AppComponent for ServiceManager, CacheManager, Gson, RxErrorHandler, Application and
 * RxPermissions on each get(). It then adds cached providers for the model, the view and the
 * presenter. inject() hands the activity to a members injector over the cached presenter, so all
 * activities injected by one component share it.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.WorkModule;
import com.altenex.waiqin.di.module.WorkModule_ProvideWorkModelFactory;
import com.altenex.waiqin.di.module.WorkModule_ProvideWorkViewFactory;
import com.altenex.waiqin.mvp.contract.WorkContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.WorkPresenter;
import com.altenex.waiqin.mvp.presenter.WorkPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity_MembersInjector;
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
public final class DaggerWorkComponent implements WorkComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<WorkContract.View> provideWorkViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<WorkContract.Model> provideWorkModelProvider;

  /**
   * Handed only to the presenter factory. The model does not receive it.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<WorkPresenter> workPresenterProvider;

  private MembersInjector<WorkActivity> workActivityMembersInjector;

  /**
   * Instances exist only through Builder.build(), which rejects missing parts first. The assert is
   * checked only with assertions on.
   */
  private DaggerWorkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Inputs are assigned before the steps that consume them: the model needs the first three, and
   * the presenter needs all five providers before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Goes to the AppComponent on each call, without caching. A null answer stops with
            // NullPointerException and this message.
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

    // The model uses ServiceManager, CacheManager and Gson. Caching means every consumer in this
    // component gets the first model built.
    this.provideWorkModelProvider =
        DoubleCheck.provider(
            WorkModule_ProvideWorkModelFactory.create(
                builder.workModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // The view needs only the module and is kept for the life of the component.
    this.provideWorkViewProvider =
        DoubleCheck.provider(WorkModule_ProvideWorkViewFactory.create(builder.workModule));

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

    // Assigned before the presenter step, the only place it is passed.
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

    // The presenter factory receives model, view, error handler, Application and RxPermissions;
    // the noOp injector adds no field injection. DoubleCheck gives one presenter per component.
    this.workPresenterProvider =
        DoubleCheck.provider(
            WorkPresenter_Factory.create(
                MembersInjectors.<WorkPresenter>noOp(),
                provideWorkModelProvider,
                provideWorkViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                rxPermissionsProvider));

    // Must follow the presenter step because it wraps that provider.
    this.workActivityMembersInjector = WorkActivity_MembersInjector.create(workPresenterProvider);
  }

  /**
   * Injects the activity's members from the cached presenter. Repeated calls reuse the same
   * presenter.
   */
  @Override
  public void inject(WorkActivity activity) {
    workActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WorkModule workModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * WorkModule is checked first, so when both parts are missing the exception names WorkModule.
     */
    public WorkComponent build() {
      if (workModule == null) {
        throw new IllegalStateException(WorkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkComponent(this);
    }

    public Builder workModule(WorkModule workModule) {
      // Null is rejected at once. Calling this again replaces the module held for the next
      // build().
      this.workModule = Preconditions.checkNotNull(workModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
