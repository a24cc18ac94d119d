/*
 * Gives a WEFragment its presenter when a Dagger component injects it: create wraps a presenter
 * provider, and injectMembers passes that provider to the base fragment's injector, which sets the
 * presenter field on the instance.
 */
package com.altenex.waiqin.mvp.ui.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEFragment_MembersInjector <P extends BasePresenter>
        implements MembersInjector<WEFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public WEFragment_MembersInjector(Provider<P> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<WEFragment<P>> create(
            Provider<P> mPresenterProvider) {
        return new WEFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(WEFragment<P> instance) {
        // A null target fails at once with a NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
