/*
 * Builds a new UserPresenter on every get call from the model, view and error handler providers,
 * then runs the members injector on it and returns it; nothing is cached. create is a static
 * equivalent of the constructor, which stores the four collaborators after assert checks.
 */
package com.altenex.waiqin.mvp.presenter;

import com.altenex.waiqin.mvp.contract.UserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> userPresenterMembersInjector;
  private final Provider<UserContract.Model> modelProvider;
  private final Provider<UserContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;

  public UserPresenter_Factory(MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces later, inside
    // get.
    assert userPresenterMembersInjector != null;
    this.userPresenterMembersInjector = userPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public UserPresenter get() {
    // The presenter is constructed first, and member injection then runs on that instance before
    // it is returned.
    return MembersInjectors.injectMembers(
        userPresenterMembersInjector,
        new UserPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get()));
  }

  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new UserPresenter_Factory(
        userPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider);
  }
}
