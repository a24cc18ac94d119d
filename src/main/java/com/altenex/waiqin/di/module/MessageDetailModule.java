/*
 * Dagger module for the message detail screen that returns the view passed to its constructor and
 * builds a MessageDetailModel from only a ServiceManager and a CacheManager, with no Gson
 * injected.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.MessageDetailContract;
import com.altenex.waiqin.mvp.model.MessageDetailModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MessageDetailModule {
    private MessageDetailContract.View view;

    /**
     * 构建MessageDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageDetailModule(MessageDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageDetailContract.View provideMessageDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageDetailContract.Model provideMessageDetailModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new MessageDetailModel(serviceManager, cacheManager);
    }
}
