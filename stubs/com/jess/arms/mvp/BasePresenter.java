/* Stand-in for MVPArms 1.x (com.jess.arms): the presenter base, an EventBus subscriber while alive. */
package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

public class BasePresenter<M, V extends BaseView> {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        EventBus.getDefault().register(this);
    }

    /** Called by the view's onDestroy. */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
