/*
 * Registers SetMainViewModel with Hilt's view model lookup. BindsModule places the class into the
 * ViewModelComponent map of ViewModel bindings. KeyModule adds an entry for the same class key to
 * the ActivityRetainedComponent key set, which Hilt checks to decide whether it creates this
 * class.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetMainViewModel_HiltModules {
  private SetMainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private because Dagger only reads the abstract binding and never instantiates the module.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SetMainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts in a key-set entry; the value is always true.
      return true;
    }
  }
}
