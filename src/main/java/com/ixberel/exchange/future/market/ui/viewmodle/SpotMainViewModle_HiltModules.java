/*
 * Registers SpotMainViewModle with Hilt's view model lookup. KeyModule, installed in the
 * activity-retained component, puts the class key into the key set of injectable view models.
 * BindsModule, installed in the view model component, maps that key to the ViewModel built from
 * its binding.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

public final class SpotMainViewModle_HiltModules {
  private SpotMainViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the returned true is a placeholder map value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SpotMainViewModle.class)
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

    /**
     * The abstract method exposes the concrete view model under the ViewModel type in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SpotMainViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpotMainViewModle vm);
  }
}
