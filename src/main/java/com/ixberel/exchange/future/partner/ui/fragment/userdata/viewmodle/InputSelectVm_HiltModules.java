/*
 * Registers InputSelectVm with Hilt's ViewModel lookup in two halves. KeyModule adds a marker
 * entry to the activity-retained key set, showing the class is Hilt-injectable. BindsModule maps
 * the same class key to an instance inside the ViewModel component. Both use the same lazy class
 * key, so they must name the same class.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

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

@OriginatingElement(
    topLevelClass = InputSelectVm.class
)
public final class InputSelectVm_HiltModules {
  /**
   * Installed in ActivityRetainedComponent; adds InputSelectVm's key to the @HiltViewModelMap.KeySet map.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(InputSelectVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds InputSelectVm as a ViewModel under its class key, so the ViewModel component can look up
   * a provider by class when a screen asks for it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(InputSelectVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InputSelectVm vm);
  }
}
