/*
 * Supplies BusinessTabPresenter instances for Dagger from providers of the model, view, error
 * handler and application, plus a MembersInjector. get() asks each provider for a value and builds
 * a new presenter from them in constructor order. It then runs the members injector on the
 * presenter before handing it back. The static create() passes its arguments unchanged to the
 * constructor.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.BusinessTabContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessTabPresenter_Factory implements Factory<BusinessTabPresenter> {
    /**
     * Applied to each new presenter in get(), after its constructor has run.
     */
    private final MembersInjector<BusinessTabPresenter> businessTabPresenterMembersInjector;
    private final Provider<BusinessTabContract.Model> modelProvider;
    private final Provider<BusinessTabContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;

    public BusinessTabPresenter_Factory(
            MembersInjector<BusinessTabPresenter> businessTabPresenterMembersInjector,
            Provider<BusinessTabContract.Model> modelProvider,
            Provider<BusinessTabContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is kept
        // and fails on first use in get().
        assert businessTabPresenterMembersInjector != null;
        this.businessTabPresenterMembersInjector =
                businessTabPresenterMembersInjector;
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
    public BusinessTabPresenter get() {
        // Each call constructs a separate presenter, so the state it keeps, such as its row list
        // and page counter, is not shared between calls.
        return MembersInjectors.injectMembers(
                businessTabPresenterMembersInjector,
                new BusinessTabPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<BusinessTabPresenter> create(
            MembersInjector<BusinessTabPresenter> businessTabPresenterMembersInjector,
            Provider<BusinessTabContract.Model> modelProvider,
            Provider<BusinessTabContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        return new BusinessTabPresenter_Factory(
                businessTabPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider);
    }
}
