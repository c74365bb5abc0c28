/*
 * Registers AboutUsViewModel with Hilt's view model lookup through two modules keyed by the same
 * class. BindsModule, installed in the view model component, maps that class to the injected
 * instance as a ViewModel. KeyModule, installed in the activity retained component, adds the same
 * class to the key set with the value true.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutUsViewModel_HiltModules {
  /**
   * Private, so this holder of the two modules is never instantiated.
   */
  private AboutUsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        AboutUsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(AboutUsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        AboutUsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
