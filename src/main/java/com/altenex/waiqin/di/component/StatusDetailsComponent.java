package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.StatusDetailsModule;
import com.altenex.waiqin.mvp.ui.activity.StatusDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 活动状态详情 信息
 *
 */
@ActivityScope
@Component(modules = StatusDetailsModule.class, dependencies = AppComponent.class)
public interface StatusDetailsComponent {
    //所有成员变量都需要注入
    void inject(StatusDetailsActivity activity);
}
