/*
 * Builds the object graph for TransferClientActivity. A Builder collects a TransferClientModule
 * and an AppComponent, and build() refuses to continue unless both are set. initialize() then
 * wires the providers. The ServiceManager, CacheManager, Gson, Application, RxErrorHandler,
 * ImageLoader and RxPermissions providers ask the AppComponent again on every get(). The model,
 * view and presenter providers are wrapped in DoubleCheck, so each is made at most once per
 * component instance. inject() passes the activity to a members injector that reads the cached
 * presenter, so every activity injected through one component shares the same presenter.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.TransferClientModule;
import com.altenex.waiqin.di.module.TransferClientModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.TransferClientModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.TransferClientContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.TransferClientPresenter;
import com.altenex.waiqin.mvp.presenter.TransferClientPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.TransferClientActivity;
import com.altenex.waiqin.mvp.ui.activity.TransferClientActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerTransferClientComponent implements TransferClientComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the view object from TransferClientModule. It is cached, so the presenter and any later
   * reader get one view per component.
   */
  private Provider<TransferClientContract.View> provideUserViewProvider;

  /**
   * Shared by the model factory and the presenter factory, so both receive whatever
   * AppComponent.Application() returns.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<TransferClientContract.Model> provideUserModelProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<TransferClientPresenter> transferClientPresenterProvider;

  private MembersInjector<TransferClientActivity> transferClientActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent. The assert only runs when the JVM has assertions enabled.
   */
  private DaggerTransferClientComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here. Set transferClientModule and appComponent in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any later step that passes it on. The fields start as null,
   * so moving the model or presenter step above its inputs would hand null into the factory create
   * call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the Builder once, when this factory is created. Changing the Builder after
          // build() does not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // No caching happens at this level, so each get() calls the AppComponent again. A null
            // result throws NullPointerException with this message instead of flowing into the
            // model.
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

    // The four AppComponent providers are passed as providers, not as values. DoubleCheck keeps
    // the first model built, so repeated requests from this component return that one instance.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            TransferClientModule_ProvideUserModelFactory.create(
                builder.transferClientModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Needs only the module. Caching keeps the same view for every presenter request made through
    // this component.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            TransferClientModule_ProvideUserViewFactory.create(builder.transferClientModule));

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

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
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

    // The noOp members injector means the presenter gets no field injection after it is
    // constructed; all six providers are handed to its factory. DoubleCheck makes every inject()
    // on this component share one presenter.
    this.transferClientPresenterProvider =
        DoubleCheck.provider(
            TransferClientPresenter_Factory.create(
                MembersInjectors.<TransferClientPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                rxPermissionsProvider));

    // Built last because it needs the finished presenter provider.
    this.transferClientActivityMembersInjector =
        TransferClientActivity_MembersInjector.create(transferClientPresenterProvider);
  }

  /**
   * Fills the activity's injected members from the cached presenter provider. Injecting two
   * activities through one component gives both the same presenter.
   */
  @Override
  public void inject(TransferClientActivity activity) {
    transferClientActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once, and build() rejects any part that was never set. Calling a
   * setter again replaces the earlier value.
   */
  public static final class Builder {
    private TransferClientModule transferClientModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both parts are missing the exception names
     * TransferClientModule.
     */
    public TransferClientComponent build() {
      if (transferClientModule == null) {
        throw new IllegalStateException(
            TransferClientModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferClientComponent(this);
    }

    public Builder transferClientModule(TransferClientModule transferClientModule) {
      this.transferClientModule = Preconditions.checkNotNull(transferClientModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
