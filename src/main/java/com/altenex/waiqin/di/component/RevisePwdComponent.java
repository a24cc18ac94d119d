package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.RevisePwdModule;
import com.altenex.waiqin.mvp.ui.activity.RevisePwdActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 修改密码信息
 *
 *
 */
@ActivityScope
@Component(modules = RevisePwdModule.class, dependencies = AppComponent.class)
public interface RevisePwdComponent {
    //所有成员变量都需要注入
    void inject(RevisePwdActivity activity);
}
