/*
 * Supplies HandOverDetailPresenter instances to Dagger, holding one Provider per constructor
 * argument plus a MembersInjector. Each get() call pulls a fresh value from every provider and
 * builds a new presenter from them in constructor order: model, view, error handler, application,
 * RxPermissions. It then runs member injection on that presenter and returns it. create() is a
 * static shortcut for the constructor.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.HandOverDetailContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HandOverDetailPresenter_Factory implements Factory<HandOverDetailPresenter> {
    private final MembersInjector<HandOverDetailPresenter> handOverDetailPresenterMembersInjector;
    private final Provider<HandOverDetailContract.Model> modelProvider;
    private final Provider<HandOverDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxPermissions> permissionsProvider;

    public HandOverDetailPresenter_Factory(MembersInjector<HandOverDetailPresenter> handOverDetailPresenterMembersInjector, Provider<HandOverDetailContract.Model> modelProvider, Provider<HandOverDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {  

        // These assert checks run only when Java assertions are enabled; otherwise a null argument
        // is stored and fails only later, when get() dereferences it.
        assert handOverDetailPresenterMembersInjector != null;
        this.handOverDetailPresenterMembersInjector = handOverDetailPresenterMembersInjector;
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
    public HandOverDetailPresenter get() {  
        // Construction comes first and member injection second, because the injector works on the
        // finished instance; the argument order here must stay matched to
        // HandOverDetailPresenter's constructor.
        return MembersInjectors.injectMembers(handOverDetailPresenterMembersInjector, new HandOverDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), permissionsProvider.get()));  
    }

    /**
     * Static entry point that takes the same arguments as the constructor and returns the new
     * factory typed as Factory.
     */
    public static Factory<HandOverDetailPresenter> create(MembersInjector<HandOverDetailPresenter> handOverDetailPresenterMembersInjector, Provider<HandOverDetailContract.Model> modelProvider, Provider<HandOverDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<RxPermissions> permissionsProvider) {  
        return new HandOverDetailPresenter_Factory(handOverDetailPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, permissionsProvider);  
    }
}
