/*
 * Connects a QuerySearchActivity to a single QuerySearchPresenter per component instance. The
 * caller sets a QuerySearchModule and an AppComponent on Builder, and build validates them and
 * constructs the component, whose initialize builds all providers in dependency order. Service
 * manager, cache manager and Gson from AppComponent feed the module's model factory. The model and
 * view, which are both cached, then join the error handler and Application in the presenter
 * factory, and that cached presenter provider backs the activity's members injector. inject
 * delegates to it, so repeated injections reuse one presenter.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.QuerySearchModule;
import com.altenex.waiqin.di.module.QuerySearchModule_ProvideModelFactory;
import com.altenex.waiqin.di.module.QuerySearchModule_ProvideViewFactory;
import com.altenex.waiqin.mvp.contract.QuerySearchContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.QuerySearchPresenter;
import com.altenex.waiqin.mvp.presenter.QuerySearchPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.QuerySearchActivity;
import com.altenex.waiqin.mvp.ui.activity.QuerySearchActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuerySearchComponent implements QuerySearchComponent {
  /**
   * These AppComponent-backed providers do not cache; each get calls through to AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<QuerySearchContract.Model> provideModelProvider;

  private Provider<QuerySearchContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<QuerySearchPresenter> querySearchPresenterProvider;

  private MembersInjector<QuerySearchActivity> querySearchActivityMembersInjector;

  /**
   * Only build calls this, after both modules have been null-checked, so initialize can read
   * builder fields freely.
   */
  private DaggerQuerySearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is copied into the factory when it is created; a null from serviceManager()
    // is reported as a NullPointerException with the text below only when get runs.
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

    // All three inputs must already be assigned, since create receives the fields' current values;
    // moving this above them would pass nulls. Caching makes the module method run once per
    // component.
    this.provideModelProvider =
        DoubleCheck.provider(
            QuerySearchModule_ProvideModelFactory.create(
                builder.querySearchModule,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider));

    // The view is also cached, so the presenter and anything else in this component share one view
    // object.
    this.provideViewProvider =
        DoubleCheck.provider(QuerySearchModule_ProvideViewFactory.create(builder.querySearchModule));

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

    // noOp performs no extra member injection on the presenter; it is built purely from the cached
    // model and view, the error handler and the Application. DoubleCheck keeps one presenter for
    // every inject on this component.
    this.querySearchPresenterProvider =
        DoubleCheck.provider(
            QuerySearchPresenter_Factory.create(
                MembersInjectors.<QuerySearchPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Holding the provider rather than an instance means the model, view and presenter are created
    // on the first inject.
    this.querySearchActivityMembersInjector =
        QuerySearchActivity_MembersInjector.create(querySearchPresenterProvider);
  }

  @Override
  public void inject(QuerySearchActivity activity) {
    querySearchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private QuerySearchModule querySearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. For example, calling build() with neither setter called throws
     * IllegalStateException naming QuerySearchModule.
     */
    public QuerySearchComponent build() {
      if (querySearchModule == null) {
        throw new IllegalStateException(
            QuerySearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuerySearchComponent(this);
    }

    public Builder querySearchModule(QuerySearchModule querySearchModule) {
      // A null module is rejected right here, before build ever runs.
      this.querySearchModule = Preconditions.checkNotNull(querySearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
