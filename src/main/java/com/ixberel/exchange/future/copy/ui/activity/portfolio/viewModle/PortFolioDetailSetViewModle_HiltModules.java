/*
 * Registers PortFolioDetailSetViewModle in Hilt's view model map with two Dagger modules that
 * share the same lazily resolved class key. KeyModule, installed in the activity-retained
 * component, contributes a constant true to the key set. BindsModule, installed in the view model
 * component, binds the concrete view model as a ViewModel under that key.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PortFolioDetailSetViewModle_HiltModules {
  private PortFolioDetailSetViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortFolioDetailSetViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(PortFolioDetailSetViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortFolioDetailSetViewModle vm);
  }
}
