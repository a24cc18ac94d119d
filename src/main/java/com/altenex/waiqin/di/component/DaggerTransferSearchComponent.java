/*
 * Builds the graph for TransferSearchActivity. Its presenter needs two different models: a
 * TransferSearchContract.Model and a TransferContract.Model, both made by TransferSearchModule.
 * The Builder requires a TransferSearchModule and an AppComponent. initialize() creates providers
 * that query the AppComponent on each get(), then cached providers for the two models, the view
 * and the presenter. inject() fills the activity from the cached presenter, so one component
 * produces one presenter.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.TransferSearchModule;
import com.altenex.waiqin.di.module.TransferSearchModule_ProvideModelFactory;
import com.altenex.waiqin.di.module.TransferSearchModule_ProvideTransferModelFactory;
import com.altenex.waiqin.di.module.TransferSearchModule_ProvideViewFactory;
import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.contract.TransferSearchContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.TransferSearchPresenter;
import com.altenex.waiqin.mvp.presenter.TransferSearchPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.TransferSearchActivity;
import com.altenex.waiqin.mvp.ui.activity.TransferSearchActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerTransferSearchComponent implements TransferSearchComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TransferSearchContract.View> provideViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Model for the search contract, cached once per component.
   */
  private Provider<TransferSearchContract.Model> provideModelProvider;

  /**
   * A second model for the transfer contract. It comes from the same module and inputs but has its
   * own cache, so it is a separate object from the search model.
   */
  private Provider<TransferContract.Model> provideTransferModelProvider;

  private Provider<TransferSearchPresenter> transferSearchPresenterProvider;

  private MembersInjector<TransferSearchActivity> transferSearchActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after checking that both parts are set. The assert runs only
   * with assertions enabled.
   */
  private DaggerTransferSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before the step that consumes it. Swapping a model or presenter
   * step above its inputs would pass a still-null field into create().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // No value is stored at this level; each get() goes back to the AppComponent. A null
            // result throws NullPointerException with this message.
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

    // The search model is built from ServiceManager, CacheManager and Gson providers. DoubleCheck
    // returns the first instance on every later get().
    this.provideModelProvider =
        DoubleCheck.provider(
            TransferSearchModule_ProvideModelFactory.create(
                builder.transferSearchModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // The view depends only on the module and is cached for the life of this component.
    this.provideViewProvider =
        DoubleCheck.provider(
            TransferSearchModule_ProvideViewFactory.create(builder.transferSearchModule));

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

    // It uses the same three inputs as the search model but goes through a different module
    // method. Its separate DoubleCheck means the two models are never the same cached object.
    this.provideTransferModelProvider =
        DoubleCheck.provider(
            TransferSearchModule_ProvideTransferModelFactory.create(
                builder.transferSearchModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    // Five providers feed the presenter factory, with the transfer model last. The noOp injector
    // skips field injection, and caching makes every inject() share one presenter.
    this.transferSearchPresenterProvider =
        DoubleCheck.provider(
            TransferSearchPresenter_Factory.create(
                MembersInjectors.<TransferSearchPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                provideTransferModelProvider));

    // Needs the presenter provider, so it is assigned last.
    this.transferSearchActivityMembersInjector =
        TransferSearchActivity_MembersInjector.create(transferSearchPresenterProvider);
  }

  /**
   * Pulls the cached presenter into the activity. Two activities injected through one component
   * receive the same presenter.
   */
  @Override
  public void inject(TransferSearchActivity activity) {
    transferSearchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TransferSearchModule transferSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so with both missing the exception names
     * TransferSearchModule.
     */
    public TransferSearchComponent build() {
      if (transferSearchModule == null) {
        throw new IllegalStateException(TransferSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferSearchComponent(this);
    }

    public Builder transferSearchModule(TransferSearchModule transferSearchModule) {
      // Rejects null here, so the null checks in build() only catch a part that was never set.
      this.transferSearchModule = Preconditions.checkNotNull(transferSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
