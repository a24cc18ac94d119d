/*
 * Dagger module for the reservation client screen. It binds the view supplied to its constructor
 * and a ReservationClientModel created from the injected service manager, cache manager and Gson,
 * each under activity scope.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.ReservationClientContract;
import com.altenex.waiqin.mvp.model.ReservationClientModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ReservationClientModule {
    private ReservationClientContract.View view;

    /**
     * 构建modile时将view传拿过来
     *
     * @param view
     */
    public ReservationClientModule(ReservationClientContract.View view) {
        // No null check here, so provideUserView yields whatever view was passed in.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReservationClientContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ReservationClientContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new ReservationClientModel(serviceManager,cacheManager,gson);
    }
}
