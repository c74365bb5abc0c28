/*
 * Registers HomeMainFragmentViewModle for Hilt's view model lookup. BindsModule places it in the
 * ViewModelComponent's map of ViewModel bindings, keyed lazily by its class. KeyModule adds the
 * same class key, with the value true, to the key set in the ActivityRetainedComponent.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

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

public final class HomeMainFragmentViewModle_HiltModules {
  /**
   * The private constructor leaves the outer class as a holder for the two nested modules.
   */
  private HomeMainFragmentViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeMainFragmentViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeMainFragmentViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeMainFragmentViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key marks the entry; its value is always the constant true.
      return true;
    }
  }
}
