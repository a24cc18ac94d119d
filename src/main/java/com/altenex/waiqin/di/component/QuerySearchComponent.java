package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.QuerySearchModule;
import com.altenex.waiqin.mvp.ui.activity.QuerySearchActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 搜索查询 信息
 *
 */
@ActivityScope
@Component(modules = QuerySearchModule.class, dependencies = AppComponent.class)
public interface QuerySearchComponent {
    //所有成员变量都需要注入
    void inject(QuerySearchActivity activity);
}
