/*
 * Supplies ArchiveDetailPresenter instances for Dagger by keeping one Provider for each of the
 * five constructor arguments, including RxPermissions, and a MembersInjector. get() draws a value
 * from every provider and constructs a new presenter in the constructor's argument order. It then
 * passes the presenter through the members injector before returning it, so field injection works
 * on an already constructed object. The static create() method simply forwards its arguments to
 * the constructor.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.ArchiveDetailContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArchiveDetailPresenter_Factory implements Factory<ArchiveDetailPresenter> {
    /**
     * Applied in get() after construction to fill the presenter's injected members.
     */
    private final MembersInjector<ArchiveDetailPresenter> archiveDetailPresenterMembersInjector;
    private final Provider<ArchiveDetailContract.Model> modelProvider;
    private final Provider<ArchiveDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Feeds the fifth constructor argument, which the presenter hands to PermissionUtil for its
     * SMS and call actions.
     */
    private final Provider<RxPermissions> permissionsProvider;

    public ArchiveDetailPresenter_Factory(
            MembersInjector<ArchiveDetailPresenter> archiveDetailPresenterMembersInjector,
            Provider<ArchiveDetailContract.Model> modelProvider,
            Provider<ArchiveDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> permissionsProvider) {
        // The null checks here are plain assert statements, active only when assertions are
        // enabled; without them a null provider is accepted and fails only when get() calls it.
        assert archiveDetailPresenterMembersInjector != null;
        this.archiveDetailPresenterMembersInjector =
                archiveDetailPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert permissionsProvider != null;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public ArchiveDetailPresenter get() {
        // Each call yields a new presenter and asks every provider again; this factory caches
        // nothing.
        return MembersInjectors.injectMembers(
                archiveDetailPresenterMembersInjector,
                new ArchiveDetailPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        permissionsProvider.get()));
    }

    public static Factory<ArchiveDetailPresenter> create(
            MembersInjector<ArchiveDetailPresenter> archiveDetailPresenterMembersInjector,
            Provider<ArchiveDetailContract.Model> modelProvider,
            Provider<ArchiveDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<RxPermissions> permissionsProvider) {
        return new ArchiveDetailPresenter_Factory(
                archiveDetailPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                permissionsProvider);
    }
}
