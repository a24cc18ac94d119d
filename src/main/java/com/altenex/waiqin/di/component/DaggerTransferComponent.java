/*
 * Builds the graph that injects a TransferPresenter into TransferActivity. The Builder must be
 * given a TransferModule and an AppComponent before build(). initialize() then creates providers
 * that read ServiceManager, CacheManager, Gson, RxErrorHandler and Application from the
 * AppComponent on each get(). Cached providers for the model, the view and the presenter sit on
 * top of these. inject() hands the activity to a members injector backed by the presenter
 * provider, so one component yields one presenter.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.TransferModule;
import com.altenex.waiqin.di.module.TransferModule_ProvideModelFactory;
import com.altenex.waiqin.di.module.TransferModule_ProvideViewFactory;
import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.TransferPresenter;
import com.altenex.waiqin.mvp.presenter.TransferPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.TransferActivity;
import com.altenex.waiqin.mvp.ui.activity.TransferActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerTransferComponent implements TransferComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TransferContract.View> provideViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<TransferContract.Model> provideModelProvider;

  private Provider<TransferPresenter> transferPresenterProvider;

  private MembersInjector<TransferActivity> transferActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already confirmed both parts are present.
   * The assert is active only when assertions are enabled.
   */
  private DaggerTransferComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters only where one provider is passed to another. The model step follows its
   * three inputs, and the presenter step follows all four of its inputs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured when this factory is created, so later Builder changes have no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Asks the AppComponent on every call. A null answer fails fast with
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

    // The model takes only ServiceManager, CacheManager and Gson. That is why the Application
    // provider can be assigned further down without harm. DoubleCheck keeps the first model for
    // this component.
    this.provideModelProvider =
        DoubleCheck.provider(
            TransferModule_ProvideModelFactory.create(
                builder.transferModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // The view comes from the module alone and is cached, so repeated presenter requests see the
    // same view.
    this.provideViewProvider =
        DoubleCheck.provider(TransferModule_ProvideViewFactory.create(builder.transferModule));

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

    // Assigned here, after the model step that does not use it, but before the presenter step that
    // does.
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

    // The presenter receives model, view, error handler and Application through its factory; the
    // noOp injector adds no field injection. The DoubleCheck wrapper gives every inject() one
    // shared presenter.
    this.transferPresenterProvider =
        DoubleCheck.provider(
            TransferPresenter_Factory.create(
                MembersInjectors.<TransferPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Created after the presenter provider it wraps.
    this.transferActivityMembersInjector =
        TransferActivity_MembersInjector.create(transferPresenterProvider);
  }

  /**
   * Injects the activity's members from the cached presenter provider.
   */
  @Override
  public void inject(TransferActivity activity) {
    transferActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately, and a second call to either one overwrites the first.
   */
  public static final class Builder {
    private TransferModule transferModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * TransferModule is checked before AppComponent. With neither set, the exception names the
     * module.
     */
    public TransferComponent build() {
      if (transferModule == null) {
        throw new IllegalStateException(TransferModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferComponent(this);
    }

    public Builder transferModule(TransferModule transferModule) {
      // Throws NullPointerException on null, so build() never sees a null module set through this
      // setter.
      this.transferModule = Preconditions.checkNotNull(transferModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
