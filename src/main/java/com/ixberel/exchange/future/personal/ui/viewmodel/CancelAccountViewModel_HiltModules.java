/*
 * Registers CancelAccountViewModel with the view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, puts the instance into the HiltViewModelMap under its class
 * key. KeyModule, installed in ActivityRetainedComponent, records the same class key in the key
 * set with the value true, marking the class as available without constructing it.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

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

public final class CancelAccountViewModel_HiltModules {
  private CancelAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CancelAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CancelAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CancelAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
