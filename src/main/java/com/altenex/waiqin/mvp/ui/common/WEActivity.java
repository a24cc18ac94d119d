package com.altenex.waiqin.mvp.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.BasePresenter;

/**
 * 所有页面的基类: 提供 WEApplication, 注入 AppComponent, 绑定标题栏
 */
public abstract class WEActivity<P extends BasePresenter> extends BaseActivity<P> {
    protected WEApplication mWeApplication;

    @Nullable
    @Bind(R.id.toolbar)
    protected View mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData of the subclasses reads mWeApplication, and super.onCreate runs it.
        mWeApplication = (WEApplication) getApplication();
        super.onCreate(savedInstanceState);
        initToolBar();
    }

    @Override
    protected void ComponentInject() {
        setupActivityComponent(mWeApplication.getAppComponent());
    }

    /**
     * 提供 AppComponent (提供所有的单例对象) 给子类, 进行 Component 依赖
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * 标题栏初始化, 在视图绑定和 initData 之后调用, 子类可覆盖
     */
    protected void initToolBar() {
    }
}
