package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.ProgressUpdateModule;
import com.altenex.waiqin.mvp.ui.activity.ProgressUpdateActvity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 活动进度更新
 *
 */
@ActivityScope
@Component(modules = ProgressUpdateModule.class, dependencies = AppComponent.class)
public interface ProgressUpdateComponent {
    //所有成员变量都需要注入
    void inject(ProgressUpdateActvity activity);
}
