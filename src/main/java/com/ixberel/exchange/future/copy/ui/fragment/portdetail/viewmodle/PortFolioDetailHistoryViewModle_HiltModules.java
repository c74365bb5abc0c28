/*
 * Registers PortFolioDetailHistoryViewModle with Hilt's view model lookup through two nested
 * modules. The private constructor keeps the outer class from being instantiated.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PortFolioDetailHistoryViewModle_HiltModules {
  private PortFolioDetailHistoryViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * In every ViewModelComponent, this binds the injected view model as a ViewModel in a map
     * keyed by its class, so Hilt can create it by that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PortFolioDetailHistoryViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortFolioDetailHistoryViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key with the value true to the activity-retained key set. This marks the
     * class as an injectable view model before any ViewModelComponent is created.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PortFolioDetailHistoryViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
