/*
 * Dagger component that injects a TransferActivity within the activity scope, combining
 * TransferModule with the bindings that AppComponent exposes.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.TransferModule;
import com.altenex.waiqin.mvp.ui.activity.TransferActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TransferModule.class, dependencies = AppComponent.class)
public interface TransferComponent {
    //所有成员变量都需要注入
    void inject(TransferActivity activity);
}
