/*
 * Supplies BusinessBasePresenter instances for Dagger from four constructor providers and a
 * MembersInjector. Every get() fetches a value from each provider and constructs a new presenter
 * with the model, view, error handler and application, in that order. It then runs the members
 * injector on the presenter before returning it. create() is a static shortcut that passes its
 * arguments straight to the constructor.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.BusinessBaseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessBasePresenter_Factory implements Factory<BusinessBasePresenter> {
    /**
     * Used in get() after the constructor has run, to fill any injected members of the new
     * presenter.
     */
    private final MembersInjector<BusinessBasePresenter> businessBasePresenterMembersInjector;
    private final Provider<BusinessBaseContract.Model> modelProvider;
    private final Provider<BusinessBaseContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;

    public BusinessBasePresenter_Factory(
            MembersInjector<BusinessBasePresenter> businessBasePresenterMembersInjector,
            Provider<BusinessBaseContract.Model> modelProvider,
            Provider<BusinessBaseContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        // Assertions are checked only when enabled at run time, so with them off a null is stored
        // here and surfaces only when get() uses it.
        assert businessBasePresenterMembersInjector != null;
        this.businessBasePresenterMembersInjector =
                businessBasePresenterMembersInjector;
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
    public BusinessBasePresenter get() {
        // No instance is cached: two calls give two presenters, each built from fresh provider
        // values.
        return MembersInjectors.injectMembers(
                businessBasePresenterMembersInjector,
                new BusinessBasePresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<BusinessBasePresenter> create(
            MembersInjector<BusinessBasePresenter> businessBasePresenterMembersInjector,
            Provider<BusinessBaseContract.Model> modelProvider,
            Provider<BusinessBaseContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        return new BusinessBasePresenter_Factory(
                businessBasePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider);
    }
}
