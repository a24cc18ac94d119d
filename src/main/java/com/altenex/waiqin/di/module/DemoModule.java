/*
 * Dagger module for the demo screen: it holds the View passed in at construction and provides it,
 * plus a DemoModel built from the service and cache managers.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.DemoContract;
import com.altenex.waiqin.mvp.model.DemoModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DemoModule {
    private DemoContract.View view;

    /**
     * 构建DemoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public DemoModule(DemoContract.View view) {
        this.view = view;
    }

    /**
     * Under ActivityScope the component keeps one provided instance per component.
     */
    @ActivityScope
    @Provides
    DemoContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DemoContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new DemoModel(serviceManager, cacheManager);
    }
}
