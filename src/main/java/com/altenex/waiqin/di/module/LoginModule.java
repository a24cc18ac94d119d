/*
 * Dagger module for login: the View given to the constructor is handed out as LoginContract.View,
 * and a LoginModel is assembled from the service manager, cache manager, Gson and Application that
 * the graph supplies.
 */
package com.altenex.waiqin.di.module;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.LoginContract;
import com.altenex.waiqin.mvp.model.LoginModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope keeps a single provided instance per component.
     */
    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        return new LoginModel(serviceManager, cacheManager, gson, application);
    }
}
