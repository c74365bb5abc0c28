/*
 * Registers ActivationCodeDialogViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the same class. KeyModule is installed in the activity-retained component and adds the
 * class to the key set that records which Hilt view models exist. BindsModule is installed in the
 * view model component and puts the injected instance into the ViewModel map under that key.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ActivationCodeDialogViewModel.class
)
public final class ActivationCodeDialogViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ActivationCodeDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, because the map key carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Exposes the injected instance as a plain ViewModel, so one map can hold every view model
     * under a single value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActivationCodeDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivationCodeDialogViewModel vm);
  }
}
