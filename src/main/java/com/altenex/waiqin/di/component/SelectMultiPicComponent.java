package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.SelectMultiPicModule;
import com.altenex.waiqin.mvp.ui.fragment.SelectMultiPicFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 选择多张图片的信息
 */
@ActivityScope
@Component(modules = SelectMultiPicModule.class, dependencies = AppComponent.class)
public interface SelectMultiPicComponent {
    //所有成员变量都需要注入
    void inject(SelectMultiPicFragment fragment);
}
