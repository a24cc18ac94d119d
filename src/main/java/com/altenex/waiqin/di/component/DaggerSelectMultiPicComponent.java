/*
 * Builds the object graph for the multi-picture selection fragment. The Builder needs a
 * SelectMultiPicModule and an AppComponent; ServiceManager, CacheManager and Gson are taken from
 * the AppComponent to build the contract Model, and the module also supplies the View. Model and
 * View are cached per component, but the SelectMultiPicPresenter is not, so each inject call
 * produces a new presenter that reuses the same Model and View.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.SelectMultiPicModule;
import com.altenex.waiqin.di.module.SelectMultiPicModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.SelectMultiPicModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.SelectMultiPicContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.SelectMultiPicPresenter;
import com.altenex.waiqin.mvp.presenter.SelectMultiPicPresenter_Factory;
import com.altenex.waiqin.mvp.ui.fragment.SelectMultiPicFragment;
import com.altenex.waiqin.mvp.ui.fragment.SelectMultiPicFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectMultiPicComponent implements SelectMultiPicComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<SelectMultiPicContract.Model> provideUserModelProvider;

  private Provider<SelectMultiPicContract.View> provideUserViewProvider;

  private Provider<SelectMultiPicPresenter> selectMultiPicPresenterProvider;

  private MembersInjector<SelectMultiPicFragment> selectMultiPicFragmentMembersInjector;

  private DaggerSelectMultiPicComponent(Builder builder) {
    // Active only with assertions enabled; build() already rejected incomplete builders.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, and the model block must run after the three
   * AppComponent factories it reads.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Delegates to the AppComponent on every get() without caching, and turns a null answer into a
    // NullPointerException with the message below.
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
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the Model a lazily created singleton for this component.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            SelectMultiPicModule_ProvideUserModelFactory.create(
                builder.selectMultiPicModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(SelectMultiPicModule_ProvideUserViewFactory.create(builder.selectMultiPicModule));

    // Unlike the model and view, this factory is not wrapped in DoubleCheck, so every get() builds
    // a new presenter; for two injected fragments that means two presenters sharing one Model and
    // one View.
    this.selectMultiPicPresenterProvider =
        SelectMultiPicPresenter_Factory.create(
            MembersInjectors.<SelectMultiPicPresenter>noOp(), provideUserModelProvider, provideUserViewProvider);

    this.selectMultiPicFragmentMembersInjector =
        SelectMultiPicFragment_MembersInjector.create(selectMultiPicPresenterProvider);
  }

  @Override
  public void inject(SelectMultiPicFragment fragment) {
    // Each call asks the presenter provider afresh, so the fragment receives a newly built
    // presenter.
    selectMultiPicFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SelectMultiPicModule selectMultiPicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class when either required part was
     * never set.
     */
    public SelectMultiPicComponent build() {
      if (selectMultiPicModule == null) {
        throw new IllegalStateException(
            SelectMultiPicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectMultiPicComponent(this);
    }

    public Builder selectMultiPicModule(SelectMultiPicModule selectMultiPicModule) {
      // Rejects null immediately with NullPointerException.
      this.selectMultiPicModule = Preconditions.checkNotNull(selectMultiPicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
