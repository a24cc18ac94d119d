/*
 * Connects a ProgressUpdateActvity to one cached ProgressUpdatePresenter. Builder must receive a
 * ProgressUpdateModule and an AppComponent before build, which constructs the component and runs
 * initialize once. initialize exposes the service manager, cache manager, Gson, error handler and
 * Application from AppComponent as providers. It feeds the first three into the module's model
 * factory, feeds the model, view, error handler and application into the presenter factory, and
 * gives the presenter provider to the activity injector. inject only delegates to that injector,
 * so all activities injected by one component share a single presenter.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.ProgressUpdateModule;
import com.altenex.waiqin.di.module.ProgressUpdateModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.ProgressUpdateModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.ProgressUpdateContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.ProgressUpdatePresenter;
import com.altenex.waiqin.mvp.presenter.ProgressUpdatePresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.ProgressUpdateActvity;
import com.altenex.waiqin.mvp.ui.activity.ProgressUpdateActvity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProgressUpdateComponent implements ProgressUpdateComponent {
  /**
   * Providers backed by AppComponent call the AppComponent on each get and never keep the result;
   * caching applies only to the DoubleCheck-wrapped fields.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ProgressUpdateContract.Model> provideUserModelProvider;

  private Provider<ProgressUpdateContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ProgressUpdatePresenter> progressUpdatePresenterProvider;

  private MembersInjector<ProgressUpdateActvity> progressUpdateActvityMembersInjector;

  /**
   * The constructor is private, so Builder.build is the only way in, and by then both builder
   * fields are known to be non-null.
   */
  private DaggerProgressUpdateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each factory captures builder.appComponent in a final field once, when initialize runs. A
    // null returned by serviceManager() becomes a NullPointerException with the message below, at
    // the moment get is called.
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

    // Gson is wired before the model because the model factory below takes gsonProvider. A
    // provider field that is still unassigned would be passed as null.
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

    // DoubleCheck.provider makes this factory run once per component; later gets return the same
    // model that the presenter was given.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ProgressUpdateModule_ProvideUserModelFactory.create(
                builder.progressUpdateModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider));

    // The view comes from the module object the builder holds, and is cached so the presenter and
    // any other users see one instance.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            ProgressUpdateModule_ProvideUserViewFactory.create(builder.progressUpdateModule));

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

    // The presenter gets the model, view, error handler and application through its factory; noOp
    // adds no field injection on top. Unlike some sibling components, no image loader or
    // permissions provider is passed here.
    this.progressUpdatePresenterProvider =
        DoubleCheck.provider(
            ProgressUpdatePresenter_Factory.create(
                MembersInjectors.<ProgressUpdatePresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // This stores the cached presenter provider, so nothing is created until the first inject
    // runs.
    this.progressUpdateActvityMembersInjector =
        ProgressUpdateActvity_MembersInjector.create(progressUpdatePresenterProvider);
  }

  @Override
  public void inject(ProgressUpdateActvity activity) {
    progressUpdateActvityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ProgressUpdateModule progressUpdateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * ProgressUpdateModule.
     */
    public ProgressUpdateComponent build() {
      if (progressUpdateModule == null) {
        throw new IllegalStateException(
            ProgressUpdateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProgressUpdateComponent(this);
    }

    public Builder progressUpdateModule(ProgressUpdateModule progressUpdateModule) {
      // Passing null throws here, so build's null checks only catch a setter that was never
      // called.
      this.progressUpdateModule = Preconditions.checkNotNull(progressUpdateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
