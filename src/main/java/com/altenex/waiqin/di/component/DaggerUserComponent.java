/*
 * Builds the graph for UserActivity and injects it. Only ServiceManager, CacheManager and
 * RxErrorHandler come from the AppComponent, fetched on every get(). The user model, view and
 * presenter are DoubleCheck-cached, once per component instance. The model takes ServiceManager
 * and CacheManager, and the presenter takes the model, view and RxErrorHandler. inject() passes
 * the presenter to the activity, and build() needs both the UserModule and the AppComponent.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.UserModule;
import com.altenex.waiqin.di.module.UserModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.UserModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.UserContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.UserPresenter;
import com.altenex.waiqin.mvp.presenter.UserPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.UserActivity;
import com.altenex.waiqin.mvp.ui.activity.UserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerUserComponent implements UserComponent {
  /**
   * Neither Gson nor the Application is pulled in, because the user model and presenter factories
   * take neither.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.View> provideUserViewProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserActivity> userActivityMembersInjector;

  /**
   * Only build() reaches this, after checking both inputs.
   */
  private DaggerUserComponent(Builder builder) {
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
          // Copied from the Builder at initialize() time. Every get() re-asks the AppComponent and
          // turns a null into a NullPointerException.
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

    // create() captures both providers as they stand, so they are assigned above it. Reordering
    // would pass null.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserModelFactory.create(
                builder.userModule, serviceManagerProvider, cacheManagerProvider));

    // Depends on the module only, and must be assigned before the presenter factory captures it.
    this.provideUserViewProvider =
        DoubleCheck.provider(UserModule_ProvideUserViewFactory.create(builder.userModule));

    // Read only by the presenter, so assigning it after the model and view is enough.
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

    // noOp() skips field injection on the presenter. Because of caching, activities injected
    // through one UserComponent share the same presenter.
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenter_Factory.create(
                MembersInjectors.<UserPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider));

    // The injector gets only the presenter provider.
    this.userActivityMembersInjector = UserActivity_MembersInjector.create(userPresenterProvider);
  }

  /**
   * The first call builds the presenter, model and view, and later calls reuse them.
   */
  @Override
  public void inject(UserActivity activity) {
    userActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    public UserComponent build() {
      // Both inputs are required and there is no default module, so a missing one throws an
      // IllegalStateException naming its class.
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
