/*
 * Activity-scoped Dagger component that joins AddNameModule with the parent AppComponent so an
 * AddNameActivity can receive its dependencies.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.AddNameModule;
import com.altenex.waiqin.mvp.ui.activity.AddNameActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddNameModule.class, dependencies = AppComponent.class)
public interface AddNameComponent {
    void inject(AddNameActivity activity);
}
