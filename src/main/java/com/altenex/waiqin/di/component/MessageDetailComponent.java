package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.MessageDetailModule;
import com.altenex.waiqin.mvp.ui.activity.MessageDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 消息详情
 *
 */
@ActivityScope
@Component(modules = MessageDetailModule.class, dependencies = AppComponent.class)
public interface MessageDetailComponent {
    //所有成员变量都需要注入
    void inject(MessageDetailActivity activity);
}
