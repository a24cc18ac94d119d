/*
 * Builds TransferClientPresenter instances for Dagger. get() pulls a value from each of the six
 * providers, passes them to the presenter's constructor in that order, and then runs the members
 * injector on the new object before returning it. The factory holds only the injector and the
 * providers, so every call to get() creates a new presenter rather than returning a stored one.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.TransferClientContract;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferClientPresenter_Factory implements Factory<TransferClientPresenter> {
  private final MembersInjector<TransferClientPresenter> transferClientPresenterMembersInjector;

  private final Provider<TransferClientContract.Model> modelProvider;

  private final Provider<TransferClientContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RxPermissions> permissionsProvider;

  /**
   * Each of the seven arguments is checked with assert, which only runs when the JVM has
   * assertions enabled; otherwise a null argument is stored without complaint.
   */
  public TransferClientPresenter_Factory(MembersInjector<TransferClientPresenter> transferClientPresenterMembersInjector, Provider<TransferClientContract.Model> modelProvider, Provider<TransferClientContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RxPermissions> permissionsProvider) {  
    assert transferClientPresenterMembersInjector != null;
    this.transferClientPresenterMembersInjector = transferClientPresenterMembersInjector;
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
    assert permissionsProvider != null;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public TransferClientPresenter get() {
    // Constructor injection comes first, so the presenter's constructor has already run, including
    // handing its popup listener to the view, before the members injector touches the object.
    return MembersInjectors.injectMembers(transferClientPresenterMembersInjector, new TransferClientPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), permissionsProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor with the same arguments in the same order.
   */
  public static Factory<TransferClientPresenter> create(MembersInjector<TransferClientPresenter> transferClientPresenterMembersInjector, Provider<TransferClientContract.Model> modelProvider, Provider<TransferClientContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RxPermissions> permissionsProvider) {  
    return new TransferClientPresenter_Factory(transferClientPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, permissionsProvider);
  }
}
