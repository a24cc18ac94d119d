package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.MessageModule;
import com.altenex.waiqin.mvp.ui.activity.MessageActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 活动通知component
 *
 *
 */
@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    //所有成员变量都需要注入
    void inject(MessageActivity activity);
}
