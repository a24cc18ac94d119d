/*
 * Fragment-scoped Dagger component that draws on BusinessTabModule and AppComponent's bindings to
 * inject dependencies into a BusinessTabFragment.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.BusinessTabModule;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = BusinessTabModule.class, dependencies = AppComponent.class)
public interface BusinessTabComponent {
    void inject(BusinessTabFragment fragment);

}
