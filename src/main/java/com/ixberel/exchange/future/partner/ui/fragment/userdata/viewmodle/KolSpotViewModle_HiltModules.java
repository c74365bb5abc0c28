/*
 * Adds KolSpotViewModle to Hilt's view model lookup via two entries keyed by its class. KeyModule,
 * under ActivityRetainedComponent, places the key in the key set. BindsModule, under
 * ViewModelComponent, binds the instance to that key as a ViewModel.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KolSpotViewModle_HiltModules {
  /**
   * Private and empty, since the class only groups the two nested modules.
   */
  private KolSpotViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KolSpotViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant true; only the key's presence in the set is used.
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
    @LazyClassKey(KolSpotViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KolSpotViewModle vm);
  }
}
