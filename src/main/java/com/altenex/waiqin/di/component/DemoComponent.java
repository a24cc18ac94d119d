package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.DemoModule;
import com.altenex.waiqin.mvp.ui.activity.DemoActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * @Description: 生成dagger代码的中介类
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {DemoModule.class})
public interface DemoComponent {
    //用于注入此种类型的变量
   void inject(DemoActivity activity);
}
