/*
 * Registers PortFolioDetailViewModle with Hilt's view-model lookup through two modules.
 * BindsModule places the concrete class into the ViewModelComponent's ViewModel map under a lazy
 * class key. KeyModule adds that same class key to the key set in the ActivityRetainedComponent.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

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

public final class PortFolioDetailViewModle_HiltModules {
  private PortFolioDetailViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PortFolioDetailViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortFolioDetailViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortFolioDetailViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a presence marker for the map entry. The class key supplied by the
      // annotations is what the key set records.
      return true;
    }
  }
}
