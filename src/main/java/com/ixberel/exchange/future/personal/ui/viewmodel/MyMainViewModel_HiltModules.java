/*
 * Registers MyMainViewModel with Hilt's view model lookup. BindsModule, in the ViewModelComponent,
 * exposes the instance as a ViewModel in a map keyed by its class. KeyModule, in the
 * ActivityRetainedComponent, adds that class to the key set with the value true.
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

public final class MyMainViewModel_HiltModules {
  /**
   * The constructor is private so this outer class, which only groups the modules, is never
   * instantiated.
   */
  private MyMainViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyMainViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
