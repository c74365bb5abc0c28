/*
 * Registers FreezeViewModel with Hilt's view model lookup. BindsModule, installed in the
 * ViewModelComponent, puts the instance into a class-keyed map of ViewModel values. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same class to the key set by mapping it to
 * true.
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

public final class FreezeViewModel_HiltModules {
  /**
   * The constructor is private so this holder is never instantiated; it only groups the two
   * modules.
   */
  private FreezeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FreezeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FreezeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FreezeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
