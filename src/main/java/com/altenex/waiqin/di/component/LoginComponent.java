package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.LoginModule;
import com.altenex.waiqin.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * @Description: 生成dagger代码的中介类
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {LoginModule.class})
public interface LoginComponent {
    //用于注入此种类型的变量
   void inject(LoginActivity activity);
}
