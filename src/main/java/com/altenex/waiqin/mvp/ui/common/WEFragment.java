package com.altenex.waiqin.mvp.ui.common;

import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BasePresenter;

/**
 * 所有 Fragment 的基类: 注入 AppComponent
 */
public abstract class WEFragment<P extends BasePresenter> extends BaseFragment<P> {

    @Override
    protected void ComponentInject() {
        setupFragmentComponent(((WEApplication) getActivity().getApplication()).getAppComponent());
    }

    /**
     * 提供 AppComponent (提供所有的单例对象) 给子类, 进行 Component 依赖
     */
    protected abstract void setupFragmentComponent(AppComponent appComponent);
}
