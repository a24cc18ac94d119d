/*
 * Supplies AddNamePresenter instances for Dagger by holding one Provider per constructor argument
 * plus a MembersInjector. Each get() call pulls values from the four providers and builds a new
 * presenter with them. It then runs the members injector on that presenter before returning it, so
 * constructor arguments are set before any injected fields. create() is a static entry point that
 * forwards to the constructor with the same arguments.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.AddNameContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddNamePresenter_Factory implements Factory<AddNamePresenter> {
    /**
     * Applied in get() after construction to fill any injected fields or methods of the new
     * presenter.
     */
    private final MembersInjector<AddNamePresenter> addNamePresenterMembersInjector;
    private final Provider<AddNameContract.Model> modelProvider;
    private final Provider<AddNameContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;

    public AddNamePresenter_Factory(
            MembersInjector<AddNamePresenter> addNamePresenterMembersInjector,
            Provider<AddNameContract.Model> modelProvider,
            Provider<AddNameContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null argument
        // is stored here and fails later, when get() dereferences it.
        assert addNamePresenterMembersInjector != null;
        this.addNamePresenterMembersInjector = addNamePresenterMembersInjector;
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
    public AddNamePresenter get() {
        // Nothing is cached here: every call constructs a new presenter and calls get() on each
        // provider again.
        return MembersInjectors.injectMembers(
                addNamePresenterMembersInjector,
                new AddNamePresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<AddNamePresenter> create(
            MembersInjector<AddNamePresenter> addNamePresenterMembersInjector,
            Provider<AddNameContract.Model> modelProvider,
            Provider<AddNameContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        return new AddNamePresenter_Factory(
                addNamePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider);
    }
}
