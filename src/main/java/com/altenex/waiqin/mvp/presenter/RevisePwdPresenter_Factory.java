/*
 * Builds RevisePwdPresenter instances for Dagger. Each get() reads a value from each of the five
 * providers, calls the presenter's constructor with them in its parameter order, then runs the
 * members injector on the new presenter before returning it. The factory holds the providers
 * rather than their values, so every get() asks them again, and any sharing or scoping of those
 * values is decided by the providers. Each call builds a new presenter.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.RevisePwdContract;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RevisePwdPresenter_Factory implements Factory<RevisePwdPresenter> {
  /**
   * Applies field or method injection to the presenter after its constructor has run.
   */
  private final MembersInjector<RevisePwdPresenter> revisePwdPresenterMembersInjector;

  private final Provider<RevisePwdContract.Model> modelProvider;

  private final Provider<RevisePwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public RevisePwdPresenter_Factory(
      MembersInjector<RevisePwdPresenter> revisePwdPresenterMembersInjector,
      Provider<RevisePwdContract.Model> modelProvider,
      Provider<RevisePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null argument
    // is stored and fails later in get().
    assert revisePwdPresenterMembersInjector != null;
    this.revisePwdPresenterMembersInjector = revisePwdPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public RevisePwdPresenter get() {
    // The presenter is fully constructed first, so injected members are not yet set inside its
    // constructor; injectMembers returns the same instance once injection is done.
    return MembersInjectors.injectMembers(
        revisePwdPresenterMembersInjector,
        new RevisePwdPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor. Callers must pass the providers in the same
   * order the constructor takes them.
   */
  public static Factory<RevisePwdPresenter> create(
      MembersInjector<RevisePwdPresenter> revisePwdPresenterMembersInjector,
      Provider<RevisePwdContract.Model> modelProvider,
      Provider<RevisePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new RevisePwdPresenter_Factory(
        revisePwdPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider);
  }
}
