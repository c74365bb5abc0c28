/*
 * Registers BecomeTeacherVm with Hilt. BindsModule maps the class key to the view model in the
 * view-model component, and KeyModule adds the same key to the key set in the activity-retained
 * component.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BecomeTeacherVm.class
)
public final class BecomeTeacherVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Exposes the concrete view model as ViewModel in the class-keyed map, so a lookup by
     * BecomeTeacherVm's class finds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BecomeTeacherVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BecomeTeacherVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(BecomeTeacherVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the key as present in the set; the value itself carries no
      // data.
      return true;
    }
  }
}
