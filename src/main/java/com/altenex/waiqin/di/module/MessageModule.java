/*
 * Dagger module for messages: it passes its constructor View through as MessageContract.View and
 * builds a MessageModel from the service manager, cache manager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.MessageContract;
import com.altenex.waiqin.mvp.model.MessageModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    /**
     * With ActivityScope the component returns the same instance each time within one component.
     */
    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new MessageModel(serviceManager, cacheManager, gson);
    }
}
