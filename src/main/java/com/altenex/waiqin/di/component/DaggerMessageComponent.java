/*
 * Assembles the message screen: MessageComponent's Builder takes a MessageModule and an
 * AppComponent, initialize derives providers from them, and inject passes the presenter to a
 * MessageActivity. The service manager, cache manager, Gson, error handler and Application come
 * from the AppComponent through factories that delegate on each call and reject null results. The
 * module's message model and view and the presenter are wrapped in DoubleCheck, so each is created
 * once per component. Providers are created in the order their consumers need them.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.MessageModule;
import com.altenex.waiqin.di.module.MessageModule_ProvideMessageModelFactory;
import com.altenex.waiqin.di.module.MessageModule_ProvideMessageViewFactory;
import com.altenex.waiqin.mvp.contract.MessageContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.MessagePresenter;
import com.altenex.waiqin.mvp.presenter.MessagePresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.MessageActivity;
import com.altenex.waiqin.mvp.ui.activity.MessageActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMessageComponent implements MessageComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the single model built from messageModule and the three app-level providers on first
   * use.
   */
  private Provider<MessageContract.Model> provideMessageModelProvider;

  /**
   * The view the module returns the first time it is asked; later requests get the same object.
   */
  private Provider<MessageContract.View> provideMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    // initialize must run in the constructor so that every provider field is set before inject can
    // be called.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Delegates to appComponent.serviceManager() on each get(), keeping no copy of its own.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent becomes a NullPointerException carrying this message,
            // rather than a null dependency.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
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

    // Depends on the provider fields assigned just above; if it were created before them, create
    // would receive nulls.
    this.provideMessageModelProvider =
        DoubleCheck.provider(
            MessageModule_ProvideMessageModelFactory.create(
                builder.messageModule, serviceManagerProvider, cacheManagerProvider, gsonProvider));

    this.provideMessageViewProvider =
        DoubleCheck.provider(MessageModule_ProvideMessageViewFactory.create(builder.messageModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The four providers are passed in model, view, error handler, Application order, and
    // DoubleCheck ensures one presenter per component.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(
                MembersInjectors.<MessagePresenter>noOp(),
                provideMessageModelProvider,
                provideMessageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Links the activity's injection to messagePresenterProvider, so the activity always receives
    // the cached presenter.
    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    // Injecting two activities with the same component gives both the same presenter instance.
    messageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing module is reported before a missing AppComponent.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException, which keeps build()'s null checks limited
     * to setters that were never called.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    /**
     * Stores the AppComponent whose methods every delegating factory in initialize will call.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
