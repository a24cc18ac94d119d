/*
 * Gives a WEActivity its presenter when a Dagger component injects it: create wraps a presenter
 * provider, and injectMembers passes that provider to the base activity's injector, which sets the
 * presenter field on the instance.
 */
package com.altenex.waiqin.mvp.ui.common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEActivity_MembersInjector<P extends BasePresenter>
        implements MembersInjector<WEActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public WEActivity_MembersInjector(Provider<P> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<WEActivity<P>> create(
            Provider<P> mPresenterProvider) {
        return new WEActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(WEActivity<P> instance) {
        // A null target fails at once with a NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
