package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.HandOverDetailModule;
import com.altenex.waiqin.mvp.ui.activity.HandOverDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * @Description: 移交工作详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {HandOverDetailModule.class})
public interface HandOverDetailComponent {
    //用于注入此种类型的变量
   void inject(HandOverDetailActivity activity);
}
