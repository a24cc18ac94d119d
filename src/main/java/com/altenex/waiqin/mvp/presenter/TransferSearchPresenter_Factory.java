/*
 * A Dagger factory that builds `TransferSearchPresenter`. It keeps one provider for each of the
 * presenter's five constructor arguments plus a members injector. Each `get` call asks every
 * provider for a value, constructs a new presenter, then runs the members injector on that
 * instance before returning it. `create` is a static way to build the factory from the same six
 * inputs.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.contract.TransferSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferSearchPresenter_Factory
        implements Factory<TransferSearchPresenter> {
    private final MembersInjector<TransferSearchPresenter> transferSearchPresenterMembersInjector;

    /**
     * The providers are read in `get` in the same order as the presenter constructor's parameters.
     */
    private final Provider<TransferSearchContract.Model> modelProvider;

    private final Provider<TransferSearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<TransferContract.Model> transferModelProvider;

    public TransferSearchPresenter_Factory(
            MembersInjector<TransferSearchPresenter> transferSearchPresenterMembersInjector,
            Provider<TransferSearchContract.Model> modelProvider,
            Provider<TransferSearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<TransferContract.Model> transferModelProvider) {
        // These asserts run only when assertions are enabled; otherwise a null input is stored and
        // fails at the first `get`.
        assert transferSearchPresenterMembersInjector != null;
        this.transferSearchPresenterMembersInjector = transferSearchPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert transferModelProvider != null;
        this.transferModelProvider = transferModelProvider;
    }

    /**
     * Builds a fresh presenter on every call; any scoping must come from whatever wraps this
     * factory.
     */
    @Override
    public TransferSearchPresenter get() {
        // Returns the same presenter instance after injecting its members.
        return MembersInjectors.injectMembers(
                transferSearchPresenterMembersInjector,
                new TransferSearchPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        transferModelProvider.get()));
    }

    /**
     * Same result as calling the constructor with these arguments.
     */
    public static Factory<TransferSearchPresenter> create(
            MembersInjector<TransferSearchPresenter> transferSearchPresenterMembersInjector,
            Provider<TransferSearchContract.Model> modelProvider,
            Provider<TransferSearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<TransferContract.Model> transferModelProvider) {
        return new TransferSearchPresenter_Factory(
                transferSearchPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                transferModelProvider);
    }
}
