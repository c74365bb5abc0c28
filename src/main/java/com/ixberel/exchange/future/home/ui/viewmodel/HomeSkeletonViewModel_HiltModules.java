/*
 * Registers HomeSkeletonViewModel for view-model lookup through two nested modules. BindsModule is
 * installed in ViewModelComponent and places the instance into the view-model map, keyed by its
 * class. KeyModule is installed in ActivityRetainedComponent and adds the same class key to the
 * key set with the value true.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Has no instances; the class only groups the two nested modules.
 */
public final class HomeSkeletonViewModel_HiltModules {
  private HomeSkeletonViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeSkeletonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeSkeletonViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeSkeletonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
