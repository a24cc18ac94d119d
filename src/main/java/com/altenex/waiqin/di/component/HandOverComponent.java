package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.HandOverModule;
import com.altenex.waiqin.mvp.ui.activity.HandOverActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * @Description: 移交工作
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {HandOverModule.class})
public interface HandOverComponent {
    //用于注入此种类型的变量
   void inject(HandOverActivity activity);
}
