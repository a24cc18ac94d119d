/*
 * Builds QuerySearchPresenter for dependency injection. It keeps a MembersInjector and one
 * Provider for each constructor argument. Each get() call pulls values from all four providers,
 * creates a new presenter, and runs member injection on it before returning it.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.QuerySearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuerySearchPresenter_Factory implements Factory<QuerySearchPresenter> {
    private final MembersInjector<QuerySearchPresenter> querySearchPresenterMembersInjector;

    private final Provider<QuerySearchContract.Model> modelProvider;

    private final Provider<QuerySearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    public QuerySearchPresenter_Factory(
            MembersInjector<QuerySearchPresenter> querySearchPresenterMembersInjector,
            Provider<QuerySearchContract.Model> modelProvider,
            Provider<QuerySearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider is
        // stored and fails when get() calls it.
        assert querySearchPresenterMembersInjector != null;
        this.querySearchPresenterMembersInjector = querySearchPresenterMembersInjector;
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
    public QuerySearchPresenter get() {
        // The arguments are evaluated left to right, so the providers are called in the order
        // model, view, error handler, application.
        return MembersInjectors.injectMembers(
                querySearchPresenterMembersInjector,
                new QuerySearchPresenter(
                        modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point that passes its five arguments unchanged to the constructor.
     */
    public static Factory<QuerySearchPresenter> create(
            MembersInjector<QuerySearchPresenter> querySearchPresenterMembersInjector,
            Provider<QuerySearchContract.Model> modelProvider,
            Provider<QuerySearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        return new QuerySearchPresenter_Factory(
                querySearchPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider);
    }
}
