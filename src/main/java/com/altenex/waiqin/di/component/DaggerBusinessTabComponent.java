/*
 * Supplies BusinessTabFragment with its presenter, built from a BusinessTabModule and an
 * AppComponent. The Builder collects both inputs, build() checks them, and the private constructor
 * runs initialize once to create every provider in dependency order. Providers backed by the
 * AppComponent forward each get() to it. The model, view and presenter providers are wrapped in
 * DoubleCheck, so each object is made on first use and then reused for the life of this component.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.BusinessTabModule;
import com.altenex.waiqin.di.module.BusinessTabModule_ProvideModelFactory;
import com.altenex.waiqin.di.module.BusinessTabModule_ProvideViewFactory;
import com.altenex.waiqin.mvp.contract.BusinessTabContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.BusinessTabPresenter;
import com.altenex.waiqin.mvp.presenter.BusinessTabPresenter_Factory;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerBusinessTabComponent implements BusinessTabComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BusinessTabContract.Model> provideModelProvider;

  private Provider<BusinessTabContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BusinessTabPresenter> businessTabPresenterProvider;

  private MembersInjector<BusinessTabFragment> businessTabFragmentMembersInjector;

  private DaggerBusinessTabComponent(Builder builder) {
    // Only build() reaches this constructor, and it passes itself, so the assertion holds; it is
    // evaluated only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The AppComponent reference is copied when initialize runs, so a Builder changed afterwards
    // does not affect this component. get() is not cached: it asks the AppComponent every time and
    // throws NullPointerException with the message below if the answer is null.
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

    // create() receives the provider fields as they stand at this moment, so the three
    // AppComponent providers must already be assigned above or the factory would hold null.
    this.provideModelProvider = DoubleCheck.provider(
        BusinessTabModule_ProvideModelFactory.create(
            builder.businessTabModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    this.provideViewProvider = DoubleCheck.provider(
        BusinessTabModule_ProvideViewFactory.create(builder.businessTabModule));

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

    // noOp() means nothing is injected into the presenter after its constructor, which takes the
    // model, view, error handler and application directly. Two fragments injected through one
    // component share this single presenter.
    this.businessTabPresenterProvider = DoubleCheck.provider(
        BusinessTabPresenter_Factory.create(
            MembersInjectors.<BusinessTabPresenter>noOp(),
            provideModelProvider,
            provideViewProvider,
            rxErrorHandlerProvider,
            applicationProvider));

    // This must come last because it reads businessTabPresenterProvider, which is still null
    // before the step above.
    this.businessTabFragmentMembersInjector =
        BusinessTabFragment_MembersInjector.create(businessTabPresenterProvider);
  }

  @Override
  public void inject(BusinessTabFragment fragment) {
    businessTabFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BusinessTabModule businessTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if both are missing the message names BusinessTabModule.
     * Each successful call builds a separate component with its own model, view and presenter.
     */
    public BusinessTabComponent build() {
      if (businessTabModule == null) {
        throw new IllegalStateException(
            BusinessTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessTabComponent(this);
    }

    public Builder businessTabModule(BusinessTabModule businessTabModule) {
      // A null argument fails here with NullPointerException rather than at build(); calling again
      // replaces the earlier module.
      this.businessTabModule = Preconditions.checkNotNull(businessTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
