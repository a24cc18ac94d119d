/*
 * Implements AddNameComponent: it builds a chain of providers from the parent AppComponent and
 * AddNameModule up to AddNamePresenter, then injects that presenter into AddNameActivity. Service
 * manager, cache manager, Gson, error handler and Application are forwarded from the parent and
 * requested again on each get. Model, view and presenter sit behind DoubleCheck, making each a
 * single lazily created instance per component. The constructor is private, so a component is only
 * obtained through builder(), and initialize runs once inside it before any inject call.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.AddNameModule;
import com.altenex.waiqin.di.module.AddNameModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.AddNameModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.AddNameContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.AddNamePresenter;
import com.altenex.waiqin.mvp.presenter.AddNamePresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.AddNameActivity;
import com.altenex.waiqin.mvp.ui.activity.AddNameActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddNameComponent implements AddNameComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<AddNameContract.Model> provideUserModelProvider;
  private Provider<AddNameContract.View> provideUserViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<AddNamePresenter> addNamePresenterProvider;
  private MembersInjector<AddNameActivity> addNameActivityMembersInjector;

  /**
   * Assertions are usually off at runtime, so the real non-null guarantee comes from build().
   */
  private DaggerAddNameComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because the module and presenter factories receive
   * the field values present at the moment they are created.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Each forwarding factory keeps its own copy of the parent reference taken from the builder.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // Throws NullPointerException if the parent returns null.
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
    // Cached on first use: the module builds the model from the three parent providers, and every
    // later get() returns that object.
    this.provideUserModelProvider = DoubleCheck.provider(AddNameModule_ProvideUserModelFactory.create(builder.addNameModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));
    // The view depends only on the module, so it needs no parent bindings.
    this.provideUserViewProvider = DoubleCheck.provider(AddNameModule_ProvideUserViewFactory.create(builder.addNameModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter is built from model, view, RxErrorHandler and Application; the no-op injector
    // leaves its fields untouched.
    this.addNamePresenterProvider = DoubleCheck.provider(AddNamePresenter_Factory.create(MembersInjectors.<AddNamePresenter>noOp(), provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider, ApplicationProvider));
    // The injector reads the presenter provider, so the activity receives the cached presenter.
    this.addNameActivityMembersInjector = AddNameActivity_MembersInjector.create(addNamePresenterProvider);
  }

  @Override
  public void inject(AddNameActivity activity) {
    addNameActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddNameModule addNameModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory; a builder missing either fails with IllegalStateException naming
     * the missing class.
     */
    public AddNameComponent build() {
      if (addNameModule == null) {
        throw new IllegalStateException(AddNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddNameComponent(this);
    }

    public Builder addNameModule(AddNameModule addNameModule) {
      this.addNameModule = Preconditions.checkNotNull(addNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null fails right away with NullPointerException, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
