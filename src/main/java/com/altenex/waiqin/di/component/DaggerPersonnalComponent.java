/*
 * Connects a PersonalActivity to one shared PersonnalPresenter by building a graph of providers
 * once, when the component is constructed. Builder collects the PersonnalModule and the
 * AppComponent. build checks that both are set and passes the builder to the constructor, which
 * runs initialize. initialize turns AppComponent accessors into providers, wraps the module's
 * model and view factories and the presenter factory in caching providers, and gives the presenter
 * provider to the activity's members injector. Every inject call on one component instance
 * therefore receives the same presenter, model and view.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.PersonnalModule;
import com.altenex.waiqin.di.module.PersonnalModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.PersonnalModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.PersonnalContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.PersonnalPresenter;
import com.altenex.waiqin.mvp.presenter.PersonnalPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.PersonalActivity;
import com.altenex.waiqin.mvp.ui.activity.PersonalActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonnalComponent implements PersonnalComponent {
  /**
   * Each provider backed by AppComponent asks the AppComponent again on every get and keeps
   * nothing itself, so whether those objects are shared is decided by AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  /**
   * Caching provider: the model is built once per component from the service and cache managers,
   * then reused.
   */
  private Provider<PersonnalContract.Model> provideUserModelProvider;

  private Provider<PersonnalContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PersonnalPresenter> personnalPresenterProvider;

  private MembersInjector<PersonalActivity> personalActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has rejected a missing module or AppComponent, so
   * initialize reads both builder fields without checking them.
   */
  private DaggerPersonnalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory copies builder.appComponent into its own field when it is created.
    // Preconditions.checkNotNull turns a null from serviceManager() into a NullPointerException
    // with the message below, raised when get is called rather than at build time.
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

    // This must follow serviceManagerProvider and cacheManagerProvider because create receives the
    // fields' current values, and building it earlier would hand it null providers.
    // DoubleCheck.provider runs the module method at most once per component.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            PersonnalModule_ProvideUserModelFactory.create(
                builder.personnalModule, serviceManagerProvider, cacheManagerProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(
            PersonnalModule_ProvideUserViewFactory.create(builder.personnalModule));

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

    // noOp means the presenter gets no field injection after it is constructed. It receives the
    // model, view, error handler, application and image loader through its factory instead.
    // Caching the presenter here is what lets repeated inject calls share one presenter.
    this.personnalPresenterProvider =
        DoubleCheck.provider(
            PersonnalPresenter_Factory.create(
                MembersInjectors.<PersonnalPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider));

    // The injector holds the provider, not a presenter, so the presenter, model and view are first
    // created during the first inject.
    this.personalActivityMembersInjector =
        PersonalActivity_MembersInjector.create(personnalPresenterProvider);
  }

  @Override
  public void inject(PersonalActivity activity) {
    personalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PersonnalModule personnalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both parts missing the message names PersonnalModule.
     * For example, builder().appComponent(app).build() throws IllegalStateException naming
     * PersonnalModule.
     */
    public PersonnalComponent build() {
      if (personnalModule == null) {
        throw new IllegalStateException(
            PersonnalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonnalComponent(this);
    }

    public Builder personnalModule(PersonnalModule personnalModule) {
      // A null argument fails here straight away instead of surfacing later at build.
      this.personnalModule = Preconditions.checkNotNull(personnalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
