/*
 * Implements AddDataComponent by wiring a graph of providers that ends in the activity's
 * presenter. Five bindings are read from the parent AppComponent through small forwarding
 * factories, the model and view come from AddDataModule, and all of them feed the presenter
 * factory. The model, view and presenter are wrapped in DoubleCheck, so one component instance
 * hands out one cached object of each, while parent bindings are asked for again on every get.
 * Instances come only from Builder, which requires both the module and the parent.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.AddDataModule;
import com.altenex.waiqin.di.module.AddDataModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.AddDataModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.AddDataContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.AddDataPresenter;
import com.altenex.waiqin.mvp.presenter.AddDataPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.AddDataActivity;
import com.altenex.waiqin.mvp.ui.activity.AddDataActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddDataComponent implements AddDataComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<AddDataContract.Model> provideUserModelProvider;
  private Provider<AddDataContract.View> provideUserViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<AddDataPresenter> addDataPresenterProvider;
  private MembersInjector<AddDataActivity> addDataActivityMembersInjector;

  /**
   * The assert runs only with assertions enabled; build() already passes a non-null builder.
   */
  private DaggerAddDataComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is created from the provider fields already assigned, so a field
   * used before it is set would be passed as null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Captured when the factory is made, so later Builder changes do not reach this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // A null from the parent throws NullPointerException with this message, since the binding
        // is not declared nullable.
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
    // The first get() calls the module with the service manager, cache manager and Gson; later
    // calls return that same model.
    this.provideUserModelProvider = DoubleCheck.provider(AddDataModule_ProvideUserModelFactory.create(builder.addDataModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));
    this.provideUserViewProvider = DoubleCheck.provider(AddDataModule_ProvideUserViewFactory.create(builder.addDataModule));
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
    // The no-op injector means no fields are injected into the presenter itself; DoubleCheck keeps
    // a single presenter per component.
    this.addDataPresenterProvider = DoubleCheck.provider(AddDataPresenter_Factory.create(MembersInjectors.<AddDataPresenter>noOp(), provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider, ApplicationProvider));
    this.addDataActivityMembersInjector = AddDataActivity_MembersInjector.create(addDataPresenterProvider);
  }

  @Override
  public void inject(AddDataActivity activity) {
    // Sets the activity's presenter; injecting again from the same component gives the same
    // presenter.
    addDataActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddDataModule addDataModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, setting only appComponent and calling build() throws IllegalStateException
     * naming AddDataModule.
     */
    public AddDataComponent build() {
      if (addDataModule == null) {
        throw new IllegalStateException(AddDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddDataComponent(this);
    }

    public Builder addDataModule(AddDataModule addDataModule) {
      // Null is rejected here with NullPointerException, before build() can report it.
      this.addDataModule = Preconditions.checkNotNull(addDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
