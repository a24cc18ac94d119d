/* Stand-in for MVPArms 1.x (com.jess.arms): the base support Fragment (ButterKnife, EventBus, presenter). */
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import org.simple.eventbus.EventBus;

public abstract class BaseFragment<P extends BasePresenter> extends RxFragment {
    @Inject
    protected P mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        ComponentInject();
        initData();
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }

    /** Lets the host hand data to the fragment; ignored by default. */
    public void setData(Object data) {
    }

    protected abstract void ComponentInject();

    protected abstract View initView();

    protected abstract void initData();
}
