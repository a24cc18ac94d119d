/*
 * Builds PersonnalPresenter instances for Dagger. Each get call constructs a new presenter from
 * one value per provider, in constructor order and including the ImageLoader, then runs the
 * members injector on it. create wraps the constructor.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.PersonnalContract;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonnalPresenter_Factory implements Factory<PersonnalPresenter> {
  private final MembersInjector<PersonnalPresenter> personnalPresenterMembersInjector;
  private final Provider<PersonnalContract.Model> modelProvider;
  private final Provider<PersonnalContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public PersonnalPresenter_Factory(
      MembersInjector<PersonnalPresenter> personnalPresenterMembersInjector,
      Provider<PersonnalContract.Model> modelProvider,
      Provider<PersonnalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Assertions apply only when enabled on the JVM; with them off, a null provider is stored and
    // fails later in get.
    assert personnalPresenterMembersInjector != null;
    this.personnalPresenterMembersInjector = personnalPresenterMembersInjector;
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
  public PersonnalPresenter get() {
    // The PersonnalPresenter constructor registers a popup listener on its view, so each get call
    // also sets a new listener on the view that rootViewProvider returns.
    return MembersInjectors.injectMembers(
        personnalPresenterMembersInjector,
        new PersonnalPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get()));
  }

  /**
   * Static entry point taking the same arguments in the same order as the constructor; it returns
   * the factory typed only as Factory.
   */
  public static Factory<PersonnalPresenter> create(
      MembersInjector<PersonnalPresenter> personnalPresenterMembersInjector,
      Provider<PersonnalContract.Model> modelProvider,
      Provider<PersonnalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PersonnalPresenter_Factory(
        personnalPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider);
  }
}
