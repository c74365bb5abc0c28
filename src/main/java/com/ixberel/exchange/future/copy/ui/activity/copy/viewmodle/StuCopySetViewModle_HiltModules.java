/*
 * Registers StuCopySetViewModle with Hilt's view model lookup in two halves. KeyModule, installed
 * in the activity-retained component, records the class as a key. BindsModule, installed in the
 * view model component, maps the same class key to the instance itself, exposed as a ViewModel.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StuCopySetViewModle_HiltModules {
  private StuCopySetViewModle_HiltModules() {
  }

  // Marks StuCopySetViewModle as present in the ViewModel key map.
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StuCopySetViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StuCopySetViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StuCopySetViewModle vm);
  }
}
