/* Stand-in for MVPArms 1.x (com.jess.arms): the base Activity (lifecycle order, ButterKnife, EventBus, presenter). */
package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import butterknife.ButterKnife;
import org.simple.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    protected BaseApplication mApplication;
    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (BaseApplication) getApplication();
        // Started with the extra "is_add_activity_list" = true, it stays out of the killAll list.
        if (!getIntent().getBooleanExtra("is_add_activity_list", false)) {
            mApplication.getActivityList().add(this);
        }
        EventBus.getDefault().register(this);
        setContentView(initView());
        ButterKnife.bind(this);
        ComponentInject();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mApplication.setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (BaseApplication.getCurrentActivity() == this) mApplication.setCurrentActivity(null);
    }

    @Override
    protected void onDestroy() {
        mApplication.getActivityList().remove(this);
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }

    /** Dagger injection; runs after binding and before initData. */
    protected abstract void ComponentInject();

    protected abstract View initView();

    protected abstract void initData();
}
