/*
 * Dagger module that turns the injected Retrofit instance into four API service implementations,
 * CommonService, UserService, HandOverService and ArchiveService, each bound as a singleton.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.model.api.service.ArchiveService;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.HandOverService;
import com.altenex.waiqin.mvp.model.api.service.UserService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * 提供一些框架必须的实例的 {@link dagger.Module}
 */
@dagger.Module
public class ServiceModule {

    @Provides
    @Singleton
    CommonService provideCommonService(Retrofit retrofit) {
        // Retrofit.create builds a dynamic proxy implementing the interface, so its annotated
        // methods become HTTP calls configured by this Retrofit instance.
        return retrofit.create(CommonService.class);
    }

    @Provides
    @Singleton
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides
    @Singleton
    HandOverService provideHandOverService(Retrofit retrofit) {
        return retrofit.create(HandOverService.class);
    }

    @Provides
    @Singleton
    ArchiveService provideArchiveService(Retrofit retrofit) {
        return retrofit.create(ArchiveService.class);
    }

}
