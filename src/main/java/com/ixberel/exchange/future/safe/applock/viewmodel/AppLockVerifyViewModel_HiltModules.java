/*
 * Registers AppLockVerifyViewModel with Hilt's view model lookup. One module binds it into a
 * class-keyed ViewModel map, and the other adds its class key to the key set.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppLockVerifyViewModel_HiltModules {
  private AppLockVerifyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModelComponent map as a ViewModel, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppLockVerifyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppLockVerifyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker; the key is what the key set needs.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppLockVerifyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
