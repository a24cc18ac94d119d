/*
 * Builds the graph for BusinessBaseActivity and injects it. ServiceManager, CacheManager, Gson,
 * RxErrorHandler and the Application are pulled from the AppComponent on each get(). The page's
 * model, view and presenter are DoubleCheck-cached, one per component instance. The model takes
 * ServiceManager, CacheManager and Gson, and the presenter takes the model, view, RxErrorHandler
 * and Application. inject() passes the presenter into the activity, and build() requires both the
 * BusinessBaseModule and the AppComponent.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.BusinessBaseModule;
import com.altenex.waiqin.di.module.BusinessBaseModule_ProvideModelFactory;
import com.altenex.waiqin.di.module.BusinessBaseModule_ProvideViewFactory;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.BusinessBasePresenter;
import com.altenex.waiqin.mvp.presenter.BusinessBasePresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.BusinessBaseActivity;
import com.altenex.waiqin.mvp.ui.activity.BusinessBaseActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerBusinessBaseComponent implements BusinessBaseComponent {
  /**
   * There is no caching at this level: each get() calls the AppComponent, which decides whether
   * the same object comes back.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<BusinessBaseContract.Model> provideModelProvider;

  private Provider<BusinessBaseContract.View> provideViewProvider;

  private Provider<BusinessBasePresenter> businessBasePresenterProvider;

  private MembersInjector<BusinessBaseActivity> businessBaseActivityMembersInjector;

  /**
   * Reached only from build(). The assert applies only when JVM assertions are enabled.
   */
  private DaggerBusinessBaseComponent(Builder builder) {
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
          // Copied from the Builder during initialize(), so changing the Builder afterwards does
          // not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent raises a NullPointerException at this get(), so the
            // problem shows at first use rather than at build().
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

    // create() takes the providers as they are now, so the ServiceManager, CacheManager and Gson
    // providers are assigned above it. Moving this call earlier would pass null.
    this.provideModelProvider =
        DoubleCheck.provider(
            BusinessBaseModule_ProvideModelFactory.create(
                builder.businessBaseModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // Needs only the module, and must precede the presenter factory that captures it.
    this.provideViewProvider =
        DoubleCheck.provider(BusinessBaseModule_ProvideViewFactory.create(builder.businessBaseModule));

    // RxErrorHandler and Application are read only by the presenter, so they must be assigned
    // before the presenter but not before the model.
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

    // noOp() means the presenter gets everything through its factory and receives no fields
    // afterwards. The cache gives every activity injected through this component the same
    // presenter.
    this.businessBasePresenterProvider =
        DoubleCheck.provider(
            BusinessBasePresenter_Factory.create(
                MembersInjectors.<BusinessBasePresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // The injector holds only the presenter provider, which is the sole thing it gives the
    // activity.
    this.businessBaseActivityMembersInjector =
        BusinessBaseActivity_MembersInjector.create(businessBasePresenterProvider);
  }

  /**
   * The first call is where the presenter, model and view are created, and later calls reuse them.
   */
  @Override
  public void inject(BusinessBaseActivity activity) {
    businessBaseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BusinessBaseModule businessBaseModule;

    private AppComponent appComponent;

    private Builder() {}

    public BusinessBaseComponent build() {
      // Both inputs are required and there is no default module, so either one missing throws an
      // IllegalStateException naming its class.
      if (businessBaseModule == null) {
        throw new IllegalStateException(BusinessBaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessBaseComponent(this);
    }

    public Builder businessBaseModule(BusinessBaseModule businessBaseModule) {
      this.businessBaseModule = Preconditions.checkNotNull(businessBaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
