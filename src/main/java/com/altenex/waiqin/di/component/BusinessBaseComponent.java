/*
 * Activity-scoped Dagger component that pairs BusinessBaseModule with the parent AppComponent's
 * bindings to inject dependencies into BusinessBaseActivity.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.BusinessBaseModule;
import com.altenex.waiqin.mvp.ui.activity.BusinessBaseActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BusinessBaseModule.class, dependencies = AppComponent.class)
public interface BusinessBaseComponent {
    void inject(BusinessBaseActivity activity);

}
