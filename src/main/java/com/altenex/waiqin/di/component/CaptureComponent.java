/*
 * Activity-scoped Dagger component that combines CaptureModule with the parent AppComponent's
 * bindings to inject dependencies into CaptureActivity.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.CaptureModule;
import com.altenex.waiqin.mvp.ui.activity.CaptureActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CaptureModule.class, dependencies = AppComponent.class)
public interface CaptureComponent {
    void inject(CaptureActivity activity);

}
