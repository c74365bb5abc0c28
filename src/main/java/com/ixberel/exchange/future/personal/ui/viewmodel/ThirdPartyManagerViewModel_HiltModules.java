/*
 * Makes ThirdPartyManagerViewModel available to Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, puts the class into the ViewModel map under its class key. KeyModule, in
 * ActivityRetainedComponent, registers the same key in the key set Hilt uses to decide which view
 * models it can create. The outer class only holds the two modules.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThirdPartyManagerViewModel_HiltModules {
  private ThirdPartyManagerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThirdPartyManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThirdPartyManagerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThirdPartyManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. The map entry matters, not the value.
      return true;
    }
  }
}
