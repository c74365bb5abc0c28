/*
 * Registers TrustedevicesViewModel for view model lookup through two nested modules. BindsModule,
 * installed in ViewModelComponent, maps the class key to the view model. KeyModule, installed in
 * ActivityRetainedComponent, adds that same class key to the key set. Both use the same
 * @LazyClassKey, so the key set entry and the map entry name the same class.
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

public final class TrustedevicesViewModel_HiltModules {
  private TrustedevicesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructed TrustedevicesViewModel as a plain ViewModel into the map under its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrustedevicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrustedevicesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrustedevicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters, so the value is always true.
      return true;
    }
  }
}
