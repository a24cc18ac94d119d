package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.RemarksModule;
import com.altenex.waiqin.mvp.ui.activity.RemarksActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 备注信息
 *
 */
@ActivityScope
@Component(modules = RemarksModule.class, dependencies = AppComponent.class)
public interface RemarksComponent {
    //所有成员变量都需要注入
    void inject(RemarksActivity activity);
}
