/*
 * Registers HomeHotViewModle for Hilt's view model lookup. BindsModule places it in the
 * ViewModelComponent's ViewModel map, keyed lazily by its class. KeyModule adds the same class
 * key, with the value true, to the key set in the ActivityRetainedComponent.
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

public final class HomeHotViewModle_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private HomeHotViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeHotViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeHotViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeHotViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key marks the entry; its value is always the constant true.
      return true;
    }
  }
}
