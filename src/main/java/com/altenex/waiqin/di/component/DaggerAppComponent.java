/*
 * Implements AppComponent by wiring the app-wide object graph: the Builder collects the five
 * modules, build() checks them and constructs the component, and initialize() turns each binding
 * into a DoubleCheck provider. Retrofit is built from the OkHttpClient, the four API services from
 * Retrofit, and ServiceManager from those services. RxCache feeds CommonCache, which feeds
 * CacheManager, and the Application feeds RxErrorHandler and RxPermissions. Each object is created
 * on the first get() of its provider, and later calls return the same instance. Builder fields are
 * read once, during initialize(), and each component instance keeps its own set of singletons.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.CacheModule;
import com.altenex.waiqin.di.module.CacheModule_ProvideCommonCacheFactory;
import com.altenex.waiqin.di.module.ServiceModule;
import com.altenex.waiqin.di.module.ServiceModule_ProvideArchiveServiceFactory;
import com.altenex.waiqin.di.module.ServiceModule_ProvideCommonServiceFactory;
import com.altenex.waiqin.di.module.ServiceModule_ProvideHandOverServiceFactory;
import com.altenex.waiqin.di.module.ServiceModule_ProvideUserServiceFactory;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager_Factory;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.ArchiveService;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.HandOverService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager_Factory;
import com.altenex.waiqin.mvp.model.api.service.UserService;
import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The app-wide singletons. Every binding is @Singleton, so each provider is wrapped in
 * DoubleCheck and hands out one instance for the life of the component.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideClientProvider;

  /**
   * Only the four service factories read this provider, and it holds the Retrofit built around the
   * cached OkHttpClient.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<HandOverService> provideHandOverServiceProvider;

  private Provider<ArchiveService> provideArchiveServiceProvider;

  /**
   * Cached, so the ServiceManager and its four services are created once per component.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxCache> provideRxCacheProvider;

  private Provider<CommonCache> provideCommonCacheProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Private, so a component only exists after Builder.build() has checked its modules. The assert
   * runs only when JVM assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, since each create() captures the providers it
   * reads.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(
            new Factory<Application>() {
              // The module is copied when initialize() runs, so a module set on the Builder later
              // does not reach this component.
              private final AppModule module = builder.appModule;

              @Override
              public Application get() {
                // A null from the module becomes a NullPointerException with this message at first
                // use, not at build(). DoubleCheck keeps no result from a failed call, so the next
                // get() asks the module again.
                return Preconditions.checkNotNull(
                    module.provideApplication(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.provideClientProvider =
        DoubleCheck.provider(
            new Factory<OkHttpClient>() {
              private final ClientModule module = builder.clientModule;

              @Override
              public OkHttpClient get() {
                return Preconditions.checkNotNull(
                    module.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            new Factory<Retrofit>() {
              private final ClientModule module = builder.clientModule;

              @Override
              public Retrofit get() {
                // provideClientProvider is a field read inside get(), so this factory uses
                // whatever client provider is assigned at first use. Through DoubleCheck, the
                // Retrofit wraps the one cached OkHttpClient.
                return Preconditions.checkNotNull(
                    module.provideRetrofit(provideClientProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // Each service factory captures provideRetrofitProvider as it stands now. Placed above the
    // Retrofit assignment, it would capture null and fail on its first get(). All four services
    // share one Retrofit and one ServiceModule.
    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCommonServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));

    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUserServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));

    this.provideHandOverServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideHandOverServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));

    this.provideArchiveServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideArchiveServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));

    // noOp() means no fields of ServiceManager are injected after construction, so its four
    // services are its only inputs from this graph.
    this.serviceManagerProvider =
        DoubleCheck.provider(
            ServiceManager_Factory.create(
                MembersInjectors.<ServiceManager>noOp(),
                provideCommonServiceProvider,
                provideUserServiceProvider,
                provideHandOverServiceProvider,
                provideArchiveServiceProvider));

    this.provideRxCacheProvider =
        DoubleCheck.provider(
            new Factory<RxCache>() {
              private final ClientModule module = builder.clientModule;

              @Override
              public RxCache get() {
                return Preconditions.checkNotNull(
                    module.provideRxCache(), "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // Captures provideRxCacheProvider, so it must stay after the RxCache assignment, just as
    // cacheManagerProvider must stay after this one.
    this.provideCommonCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvideCommonCacheFactory.create(
                builder.cacheModule, provideRxCacheProvider));

    this.cacheManagerProvider =
        DoubleCheck.provider(
            CacheManager_Factory.create(
                MembersInjectors.<CacheManager>noOp(), provideCommonCacheProvider));

    // Gson comes from AppModule with no graph inputs, so its position in this method does not
    // matter.
    this.provideGsonProvider =
        DoubleCheck.provider(
            new Factory<Gson>() {
              private final AppModule module = builder.appModule;

              @Override
              public Gson get() {
                return Preconditions.checkNotNull(
                    module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // The Application is fetched through provideApplicationProvider at first get(), so
    // RxErrorHandler and RxPermissions are built around the same cached Application.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            new Factory<RxErrorHandler>() {
              private final ClientModule module = builder.clientModule;

              @Override
              public RxErrorHandler get() {
                return Preconditions.checkNotNull(
                    module.provideRxErrorHandler(provideApplicationProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            new Factory<RxPermissions>() {
              private final ClientModule module = builder.clientModule;

              @Override
              public RxPermissions get() {
                return Preconditions.checkNotNull(
                    module.provideRxPermissions(provideApplicationProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.provideImageLoaderProvider =
        DoubleCheck.provider(
            new Factory<ImageLoader>() {
              // ImageModule may be the default instance that build() creates, since it is not a
              // required module.
              private final ImageModule module = builder.imageModule;

              @Override
              public ImageLoader get() {
                return Preconditions.checkNotNull(
                    module.provideImageLoader(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
  }

  /**
   * Each accessor returns its provider's cached object, so repeated calls on one component give
   * the same instance. An exception from a failed first call surfaces here.
   */
  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public CacheManager cacheManager() {
    return cacheManagerProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public RxPermissions rxPermissions() {
    return provideRxPermissionsProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return provideImageLoaderProvider.get();
  }

  /**
   * Collects modules for one component. Each setter rejects null with NullPointerException and
   * returns this for chaining, and setting a module twice keeps the last one.
   */
  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private ImageModule imageModule;

    private ServiceModule serviceModule;

    private CacheModule cacheModule;

    private Builder() {}

    /**
     * AppModule and ClientModule carry state and must be set; the stateless modules are created
     * when missing.
     */
    public AppComponent build() {
      // Without these checks, a missing AppModule or ClientModule would only show up as a
      // NullPointerException inside a provider's get(). Here it fails at build() with the class
      // name.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }
      // The other three modules have no-arg constructors, so defaults are made here and a caller
      // sets them only to substitute its own.
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      // Every build() yields a new component with fresh providers. Calling it twice on one Builder
      // gives two sets of singletons that share the same module objects.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }
  }
}
