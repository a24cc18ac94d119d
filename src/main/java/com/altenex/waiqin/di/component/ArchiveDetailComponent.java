/*
 * Activity-scoped Dagger component that uses ArchiveDetailModule and the bindings exposed by
 * AppComponent to inject an ArchiveDetailActivity's dependencies.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.ArchiveDetailModule;
import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ArchiveDetailModule.class, dependencies = AppComponent.class)
public interface ArchiveDetailComponent{
    void inject(ArchiveDetailActivity activity);

}
