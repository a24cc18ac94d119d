/*
 * Dagger module for the user list: it provides the View given at construction as
 * UserContract.View, and a UserModel built from the service and cache managers.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.UserContract;
import com.altenex.waiqin.mvp.model.UserModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UserModule {
    private UserContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UserModule(UserContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes the component hand back one instance for its whole lifetime.
     */
    @ActivityScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new UserModel(serviceManager, cacheManager);
    }
}
