/*
 * Dagger module that binds the edit-name screen's view to the instance given at construction and
 * its model to a fresh EditNameModel made from ServiceManager, CacheManager and Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.EditNameContract;
import com.altenex.waiqin.mvp.model.EditNameModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EditNameModule {
    private EditNameContract.View view;

    /**
     * 构建EditNameModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditNameModule(EditNameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditNameContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EditNameContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new EditNameModel(serviceManager, cacheManager, gson);
    }
}
