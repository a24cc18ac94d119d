/*
 * Builds the presenter that EditNameActivity receives, from an EditNameModule and an AppComponent.
 * The Builder gathers both inputs and build() rejects a missing one. initialize then creates the
 * providers so that each is assigned before anything that takes it. AppComponent-backed providers
 * forward every get(), while DoubleCheck gives one model, one view and one presenter per
 * component, and inject() hands that presenter to an activity.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.EditNameModule;
import com.altenex.waiqin.di.module.EditNameModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.EditNameModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.EditNameContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.EditNamePresenter;
import com.altenex.waiqin.mvp.presenter.EditNamePresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.EditNameActivity;
import com.altenex.waiqin.mvp.ui.activity.EditNameActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerEditNameComponent implements EditNameComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<EditNameContract.Model> provideUserModelProvider;

  private Provider<EditNameContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<EditNamePresenter> editNamePresenterProvider;

  private MembersInjector<EditNameActivity> editNameActivityMembersInjector;

  private DaggerEditNameComponent(Builder builder) {
    // This cannot fail, since build() is the only caller and passes itself; it is checked only
    // with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The captured AppComponent is fixed at initialize time. Each get() calls it again, and a null
    // return throws NullPointerException with this message instead of handing null to the model.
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

    // Depends on the three providers assigned above: create() keeps their current field values, so
    // moving this line earlier would pass nulls. The module's method runs on the first get() only.
    this.provideUserModelProvider = DoubleCheck.provider(
        EditNameModule_ProvideUserModelFactory.create(
            builder.editNameModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // Only the module is needed for the view, which is then reused like the model.
    this.provideUserViewProvider = DoubleCheck.provider(
        EditNameModule_ProvideUserViewFactory.create(builder.editNameModule));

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

    // noOp() leaves nothing to inject into the presenter after construction; its model, view,
    // error handler and application all arrive as constructor arguments.
    this.editNamePresenterProvider = DoubleCheck.provider(
        EditNamePresenter_Factory.create(
            MembersInjectors.<EditNamePresenter>noOp(),
            provideUserModelProvider,
            provideUserViewProvider,
            rxErrorHandlerProvider,
            applicationProvider));

    // This is the last step, since it reads editNamePresenterProvider.
    this.editNameActivityMembersInjector =
        EditNameActivity_MembersInjector.create(editNamePresenterProvider);
  }

  @Override
  public void inject(EditNameActivity activity) {
    // Repeated calls, or calls for other activities through this component, share one presenter.
    editNameActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EditNameModule editNameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Reports only the first missing input, checking the module before the AppComponent; each call
     * yields a new, independent component.
     */
    public EditNameComponent build() {
      if (editNameModule == null) {
        throw new IllegalStateException(EditNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNameComponent(this);
    }

    public Builder editNameModule(EditNameModule editNameModule) {
      // Null is rejected here with NullPointerException; a later call replaces the earlier module.
      this.editNameModule = Preconditions.checkNotNull(editNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same rule applies to the AppComponent, which later supplies the service manager, cache
      // manager, Gson, error handler and application.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
