/*
 * Registers HistoricalProjectManagementVm with Hilt's view model lookup through two modules.
 * KeyModule puts the class key into the key set of the activity-retained component. BindsModule
 * binds the instance into the view model map of the view model component, keyed by the same class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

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
    topLevelClass = HistoricalProjectManagementVm.class
)
public final class HistoricalProjectManagementVm_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(HistoricalProjectManagementVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is unused; only the key's presence counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(HistoricalProjectManagementVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HistoricalProjectManagementVm vm);
  }
}
