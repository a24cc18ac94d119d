/*
 * Dagger module for the personal screen that returns the view given to its constructor and builds
 * a PersonnalModel from an injected ServiceManager and CacheManager, with no Gson.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.PersonnalContract;
import com.altenex.waiqin.mvp.model.PersonnalModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PersonnalModule {
    private PersonnalContract.View view;

    /**
     * 构建PersonnalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PersonnalModule(PersonnalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonnalContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PersonnalContract.Model provideUserModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new PersonnalModel(serviceManager, cacheManager);
    }
}
