package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.UserModule;
import com.altenex.waiqin.mvp.ui.activity.UserActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 用户信息
 *
 *
 */
@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    //所有成员变量都需要注入
    void inject(UserActivity activity);
}
