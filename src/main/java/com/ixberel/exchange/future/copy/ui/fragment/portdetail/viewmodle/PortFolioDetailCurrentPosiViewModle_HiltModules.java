/*
 * Registers PortFolioDetailCurrentPosiViewModle with Hilt's ViewModel support through two Dagger
 * modules nested in this non-instantiable outer class. BindsModule, installed in the ViewModel
 * component, puts the ViewModel into a map of ViewModel keyed by its class. KeyModule, installed
 * in the activity-retained component, adds the same class key with the value true to the key set
 * of ViewModels that can be created.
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

public final class PortFolioDetailCurrentPosiViewModle_HiltModules {
  private PortFolioDetailCurrentPosiViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PortFolioDetailCurrentPosiViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortFolioDetailCurrentPosiViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortFolioDetailCurrentPosiViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
