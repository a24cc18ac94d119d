/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with AddDataModule to
 * inject dependencies into AddDataActivity.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.AddDataModule;
import com.altenex.waiqin.mvp.ui.activity.AddDataActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddDataModule.class, dependencies = AppComponent.class)
public interface AddDataComponent {
    void inject(AddDataActivity activity);

}
