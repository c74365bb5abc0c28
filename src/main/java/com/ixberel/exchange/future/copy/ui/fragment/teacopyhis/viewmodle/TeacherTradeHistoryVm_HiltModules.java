/*
 * Registers TeacherTradeHistoryVm with Hilt's view model map in two halves. BindsModule, installed
 * in the view model component, maps the class key to the instance as a ViewModel. KeyModule,
 * installed in the activity-retained component, puts the same class key into the key set with the
 * value true.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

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
    topLevelClass = TeacherTradeHistoryVm.class
)
public final class TeacherTradeHistoryVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Upcasts the view model so it can be stored under its class key together with other ViewModel
     * entries in one map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TeacherTradeHistoryVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TeacherTradeHistoryVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(TeacherTradeHistoryVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
