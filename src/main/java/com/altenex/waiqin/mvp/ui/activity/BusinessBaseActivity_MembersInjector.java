/*
 * Injects the presenter into an activity of this family from a Dagger provider. The actual field
 * assignment to mPresenter is handed to the base activity's injector.
 */
package com.altenex.waiqin.mvp.ui.activity;

import com.altenex.waiqin.mvp.presenter.BusinessBasePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessBaseActivity_MembersInjector implements MembersInjector<BusinessBaseActivity> {
    private final Provider<BusinessBasePresenter> mPresenterProvider;

    public BusinessBaseActivity_MembersInjector(Provider<BusinessBasePresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled, so otherwise a null provider is stored
        // and not caught here.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BusinessBaseActivity> create(Provider<BusinessBasePresenter> mPresenterProvider) {
        return new BusinessBaseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BusinessBaseActivity instance) {
        // A null instance fails immediately with a clear message instead of inside the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
