/*
 * Wires DemoActivity to a DemoPresenter using a DemoModule and an AppComponent. Here the model
 * factory takes only the service and cache managers, and the presenter also receives an
 * ImageLoader from the AppComponent. initialize builds every provider once, in dependency order,
 * and DoubleCheck keeps one model, one view and one presenter per component. After that, inject()
 * is the only call, used to fill in an activity.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.DemoModule;
import com.altenex.waiqin.di.module.DemoModule_ProvideUserModelFactory;
import com.altenex.waiqin.di.module.DemoModule_ProvideUserViewFactory;
import com.altenex.waiqin.mvp.contract.DemoContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.DemoPresenter;
import com.altenex.waiqin.mvp.presenter.DemoPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.DemoActivity;
import com.altenex.waiqin.mvp.ui.activity.DemoActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 这个是 {@link DemoComponent} 的实现类, 由 Dagger 自动生成
 */
@SuppressWarnings("ALL")
public final class DaggerDemoComponent implements DemoComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<DemoContract.Model> provideUserModelProvider;

  private Provider<DemoContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<DemoPresenter> demoPresenterProvider;

  private MembersInjector<DemoActivity> demoActivityMembersInjector;

  private DaggerDemoComponent(Builder builder) {
    // Holds because build() passes itself; checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Copies the AppComponent reference now and defers to it on each get(), with no caching of its
    // own. If the AppComponent returns null, checkNotNull throws NullPointerException with the
    // text below.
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

    // The model takes no Gson, so this component defines no Gson provider. create() captures
    // serviceManagerProvider and cacheManagerProvider as they are now, which is why both are
    // assigned above.
    this.provideUserModelProvider = DoubleCheck.provider(
        DemoModule_ProvideUserModelFactory.create(
            builder.demoModule, serviceManagerProvider, cacheManagerProvider));

    this.provideUserViewProvider = DoubleCheck.provider(
        DemoModule_ProvideUserViewFactory.create(builder.demoModule));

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

    // Forwards to AppComponent.imageLoader(). It is assigned before the presenter provider because
    // the presenter factory takes it as its last argument.
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // noOp() means the presenter gets all five dependencies through its constructor and nothing
    // afterwards. DoubleCheck caches it, so one presenter serves every activity injected through
    // this component.
    this.demoPresenterProvider = DoubleCheck.provider(
        DemoPresenter_Factory.create(
            MembersInjectors.<DemoPresenter>noOp(),
            provideUserModelProvider,
            provideUserViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider));

    this.demoActivityMembersInjector =
        DemoActivity_MembersInjector.create(demoPresenterProvider);
  }

  @Override
  public void inject(DemoActivity activity) {
    // Gives the activity the cached presenter; a second call, on the same or another activity,
    // reuses it.
    demoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DemoModule demoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so the IllegalStateException names only the first
     * missing input.
     */
    public DemoComponent build() {
      if (demoModule == null) {
        throw new IllegalStateException(DemoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDemoComponent(this);
    }

    public Builder demoModule(DemoModule demoModule) {
      // Null fails at once with NullPointerException; calling twice keeps the last module.
      this.demoModule = Preconditions.checkNotNull(demoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
