/*
 * Registers StudentCopyOrderHistoryVm with Hilt's view-model lookup under one class key in two
 * places. BindsModule places the instance in the view-model component's map. KeyModule records the
 * same key in the activity-retained component's key set.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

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
    topLevelClass = StudentCopyOrderHistoryVm.class
)
public final class StudentCopyOrderHistoryVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(StudentCopyOrderHistoryVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudentCopyOrderHistoryVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(StudentCopyOrderHistoryVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is a constant marker; its class key is what gets looked up.
      return true;
    }
  }
}
