/*
 * Supplies HandOverPresenter instances to Dagger through one Provider per constructor argument and
 * a MembersInjector. Each get() takes fresh values from the model, view, error-handler and
 * application providers and constructs a new presenter in that argument order. It then applies
 * member injection before returning the presenter. create() wraps the constructor.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.HandOverContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HandOverPresenter_Factory implements Factory<HandOverPresenter> {
    private final MembersInjector<HandOverPresenter> handOverPresenterMembersInjector;
    private final Provider<HandOverContract.Model> modelProvider;
    private final Provider<HandOverContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;

    public HandOverPresenter_Factory(MembersInjector<HandOverPresenter> handOverPresenterMembersInjector, Provider<HandOverContract.Model> modelProvider, Provider<HandOverContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {  

        // Asserts run only with Java assertions enabled; without them a null provider is stored
        // and fails only when get() calls it.
        assert handOverPresenterMembersInjector != null;
        this.handOverPresenterMembersInjector = handOverPresenterMembersInjector;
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
    public HandOverPresenter get() {  
        // Member injection works on the already constructed presenter, so it must come after the
        // constructor; the argument order has to stay in step with HandOverPresenter's
        // constructor.
        return MembersInjectors.injectMembers(handOverPresenterMembersInjector, new HandOverPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));  
    }

    public static Factory<HandOverPresenter> create(MembersInjector<HandOverPresenter> handOverPresenterMembersInjector, Provider<HandOverContract.Model> modelProvider, Provider<HandOverContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {  
        return new HandOverPresenter_Factory(handOverPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider);  
    }
}
