/*
 * Supplies MessageDetailPresenter instances to Dagger from four Providers (model, view, error
 * handler, application) and a MembersInjector. Each get() reads every provider anew, constructs a
 * new presenter in constructor order and applies member injection to it before returning it.
 * create() is a static wrapper around the constructor.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.MessageDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
    private final MembersInjector<MessageDetailPresenter> messageDetailPresenterMembersInjector;
    private final Provider<MessageDetailContract.Model> modelProvider;
    private final Provider<MessageDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;

    public MessageDetailPresenter_Factory(MembersInjector<MessageDetailPresenter> messageDetailPresenterMembersInjector, Provider<MessageDetailContract.Model> modelProvider, Provider<MessageDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {  

        // These asserts run only with Java assertions enabled; otherwise a null provider is kept
        // and fails when get() first dereferences it.
        assert messageDetailPresenterMembersInjector != null;
        this.messageDetailPresenterMembersInjector = messageDetailPresenterMembersInjector;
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
    public MessageDetailPresenter get() {  
        // Member injection has to follow construction because it works on the finished instance;
        // keep the argument order matched to MessageDetailPresenter's constructor.
        return MembersInjectors.injectMembers(messageDetailPresenterMembersInjector, new MessageDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get()));  
    }

    public static Factory<MessageDetailPresenter> create(MembersInjector<MessageDetailPresenter> messageDetailPresenterMembersInjector, Provider<MessageDetailContract.Model> modelProvider, Provider<MessageDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {  
        return new MessageDetailPresenter_Factory(messageDetailPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider);  
    }
}
