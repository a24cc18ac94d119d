/*
 * Builds ProgressUpdatePresenter for dependency injection. It keeps one Provider for each
 * constructor argument plus a MembersInjector. Each get() call takes a value from every provider,
 * builds a new presenter with them, and runs member injection on that presenter before returning
 * it.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.ProgressUpdateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressUpdatePresenter_Factory implements Factory<ProgressUpdatePresenter> {
    private final MembersInjector<ProgressUpdatePresenter> progressUpdatePresenterMembersInjector;
    private final Provider<ProgressUpdateContract.Model> modelProvider;

    private final Provider<ProgressUpdateContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    public ProgressUpdatePresenter_Factory(
            MembersInjector<ProgressUpdatePresenter> progressUpdatePresenterMembersInjector,
            Provider<ProgressUpdateContract.Model> modelProvider,
            Provider<ProgressUpdateContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        // These assert lines only check for null when the JVM runs with assertions enabled;
        // otherwise a null provider is stored and fails later in get().
        assert progressUpdatePresenterMembersInjector != null;
        this.progressUpdatePresenterMembersInjector = progressUpdatePresenterMembersInjector;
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
    public ProgressUpdatePresenter get() {
        // The providers are called in constructor order: model, view, error handler, application.
        // injectMembers then fills any injected members of the new presenter and returns it.
        return MembersInjectors.injectMembers(
                progressUpdatePresenterMembersInjector,
                new ProgressUpdatePresenter(
                        modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point that takes the same five arguments as the constructor and passes them
     * straight to it.
     */
    public static Factory<ProgressUpdatePresenter> create(
            MembersInjector<ProgressUpdatePresenter> progressUpdatePresenterMembersInjector,
            Provider<ProgressUpdateContract.Model> modelProvider,
            Provider<ProgressUpdateContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        return new ProgressUpdatePresenter_Factory(
                progressUpdatePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider);
    }
}
