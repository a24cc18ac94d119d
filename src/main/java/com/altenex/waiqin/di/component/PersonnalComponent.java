package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.PersonnalModule;
import com.altenex.waiqin.mvp.ui.activity.PersonalActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 个人信息component
 *
 *
 */
@ActivityScope
@Component(modules = PersonnalModule.class, dependencies = AppComponent.class)
public interface PersonnalComponent {
    //所有成员变量都需要注入
    void inject(PersonalActivity activity);
}
