/*
 * Creates TransferPresenter objects for Dagger: each get() reads the model, view, error handler
 * and application from their providers, constructs the presenter with them in that order, and
 * passes it through the members injector before returning it, so every call yields a new instance.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.TransferContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferPresenter_Factory implements Factory<TransferPresenter> {
  private final MembersInjector<TransferPresenter> transferPresenterMembersInjector;

  private final Provider<TransferContract.Model> modelProvider;

  private final Provider<TransferContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The asserts guard the arguments only when the JVM runs with assertions enabled.
   */
  public TransferPresenter_Factory(MembersInjector<TransferPresenter> transferPresenterMembersInjector, Provider<TransferContract.Model> modelProvider, Provider<TransferContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {  
    assert transferPresenterMembersInjector != null;
    this.transferPresenterMembersInjector = transferPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransferPresenter get() {
    return MembersInjectors.injectMembers(transferPresenterMembersInjector, new TransferPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor with the same arguments.
   */
  public static Factory<TransferPresenter> create(MembersInjector<TransferPresenter> transferPresenterMembersInjector, Provider<TransferContract.Model> modelProvider, Provider<TransferContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {  
    return new TransferPresenter_Factory(transferPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }
}
