/*
 * Declares an activity-scoped component that depends on AppComponent and uses EditNameModule to
 * inject EditNameActivity.
 */
package com.altenex.waiqin.di.component;

import com.altenex.waiqin.di.module.EditNameModule;
import com.altenex.waiqin.mvp.ui.activity.EditNameActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditNameModule.class)
public interface EditNameComponent {

  void inject(EditNameActivity activity);
}
