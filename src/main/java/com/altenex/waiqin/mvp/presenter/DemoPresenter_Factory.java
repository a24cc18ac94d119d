/*
 * Dagger factory that builds a new DemoPresenter on each get(). It fetches the model, view, error
 * handler, application and image loader from their providers, passes them to the constructor in
 * that order, and then runs the members injector on the instance. The static create method only
 * forwards to the constructor. The null asserts take effect only when Java assertions are enabled.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.DemoContract;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DemoPresenter_Factory implements Factory<DemoPresenter> {

  /**
   * Applied to each new presenter after the constructor has run.
   */
  private final MembersInjector<DemoPresenter> demoPresenterMembersInjector;

  private final Provider<DemoContract.Model> modelProvider;

  private final Provider<DemoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that the presenter keeps.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public DemoPresenter_Factory(MembersInjector<DemoPresenter> demoPresenterMembersInjector, Provider<DemoContract.Model> modelProvider, Provider<DemoContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {  
    // The asserts pair with the field stores below, and catch a null provider at construction time
    // when assertions are on.
    assert demoPresenterMembersInjector != null;
    this.demoPresenterMembersInjector = demoPresenterMembersInjector;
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
  public DemoPresenter get() {
    // The providers are read on every call, in the order the DemoPresenter constructor expects:
    // model, view, handler, application, image loader.
    return MembersInjectors.injectMembers(demoPresenterMembersInjector, new DemoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get()));
  }

  /**
   * Forwards all six arguments unchanged to the constructor.
   */
  public static Factory<DemoPresenter> create(MembersInjector<DemoPresenter> demoPresenterMembersInjector, Provider<DemoContract.Model> modelProvider, Provider<DemoContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {

    return new DemoPresenter_Factory(demoPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider);
  }
}
