/*
 * Builds the dependencies for the message detail screen from a MessageDetailModule and an
 * AppComponent and injects them into a MessageDetailActivity. Unlike the other screens shown, its
 * model is made from just the service manager and cache manager, so no Gson provider is created.
 * The AppComponent supplies those two plus the error handler and Application, fetched again on
 * each request, while the model, view and presenter are cached per component by DoubleCheck.
 * build() requires both inputs, and initialize assigns providers before the factories that consume
 * them.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.MessageDetailModule;
import com.altenex.waiqin.di.module.MessageDetailModule_ProvideMessageDetailModelFactory;
import com.altenex.waiqin.di.module.MessageDetailModule_ProvideMessageDetailViewFactory;
import com.altenex.waiqin.mvp.contract.MessageDetailContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.altenex.waiqin.mvp.presenter.MessageDetailPresenter;
import com.altenex.waiqin.mvp.presenter.MessageDetailPresenter_Factory;
import com.altenex.waiqin.mvp.ui.activity.MessageDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.MessageDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMessageDetailComponent implements MessageDetailComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  /**
   * Created once, on first request, from the module with only the service and cache manager
   * providers.
   */
  private Provider<MessageDetailContract.Model> provideMessageDetailModelProvider;

  /**
   * Cached per component, so every request after the first returns the same view.
   */
  private Provider<MessageDetailContract.View> provideMessageDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

  private DaggerMessageDetailComponent(Builder builder) {
    assert builder != null;
    // Runs all provider wiring eagerly; nothing is fetched from the AppComponent until a
    // provider's get() is called.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Keeps its own final copy of builder.appComponent and calls serviceManager() again on every
    // get().
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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

    // Must follow serviceManagerProvider and cacheManagerProvider, whose current values create
    // takes as arguments.
    this.provideMessageDetailModelProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideMessageDetailModelFactory.create(
                builder.messageDetailModule, serviceManagerProvider, cacheManagerProvider));

    this.provideMessageDetailViewProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideMessageDetailViewFactory.create(builder.messageDetailModule));

    // The error handler is not cached here; each get() asks the AppComponent again.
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

    // No field injection follows construction because of noOp; the presenter is built from these
    // four providers and then reused.
    this.messageDetailPresenterProvider =
        DoubleCheck.provider(
            MessageDetailPresenter_Factory.create(
                MembersInjectors.<MessageDetailPresenter>noOp(),
                provideMessageDetailModelProvider,
                provideMessageDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.messageDetailActivityMembersInjector =
        MessageDetailActivity_MembersInjector.create(messageDetailPresenterProvider);
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    // Gives the activity the presenter held by messageDetailPresenterProvider, the same one on
    // every call for this component.
    messageDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageDetailModule messageDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming MessageDetailModule when it is missing, checked
     * before the AppComponent.
     */
    public MessageDetailComponent build() {
      if (messageDetailModule == null) {
        throw new IllegalStateException(MessageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailComponent(this);
    }

    /**
     * Throws a NullPointerException on null; a later call replaces the module set earlier.
     */
    public Builder messageDetailModule(MessageDetailModule messageDetailModule) {
      this.messageDetailModule = Preconditions.checkNotNull(messageDetailModule);
      return this;
    }

    /**
     * The AppComponent given here backs all four delegating factories created in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
