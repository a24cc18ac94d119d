package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.WorkModule;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 我的工作信息
 *
 *
 */
@ActivityScope
@Component(modules = WorkModule.class, dependencies = AppComponent.class)
public interface WorkComponent {
    //所有成员变量都需要注入
    void inject(WorkActivity activity);
}
