/*
 * Registers LoadingStateVm with Hilt through two nested modules. BindsModule adds the instance to
 * the ViewModel map in the view-model component. KeyModule adds only the class key to the key set
 * in the activity-retained component. Hilt reads the key set to recognise the class, then builds
 * it from the map.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LoadingStateVm.class
)
public final class LoadingStateVm_HiltModules {
  /**
   * Installed in ViewModelComponent; binds LoadingStateVm into the @HiltViewModelMap map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(LoadingStateVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoadingStateVm vm);
  }

  /**
   * Installed in ActivityRetainedComponent; adds LoadingStateVm's key to the @HiltViewModelMap.KeySet map.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(LoadingStateVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; only the key's presence in the set matters.
      return true;
    }
  }
}
