/*
 * Dagger component that injects a TransferClientActivity within the activity scope, from
 * TransferClientModule plus whatever AppComponent exposes to dependent components.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.TransferClientModule;
import com.altenex.waiqin.mvp.ui.activity.TransferClientActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TransferClientModule.class, dependencies = AppComponent.class)
public interface TransferClientComponent {
    //所有成员变量都需要注入
    void inject(TransferClientActivity activity);
}
