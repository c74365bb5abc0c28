/*
 * Makes MarketSkeletonViewModel available through Hilt's view model map. BindsModule in
 * ViewModelComponent binds it as a ViewModel under a lazy class key with the HiltViewModelMap
 * qualifier. KeyModule in ActivityRetainedComponent places the same class key, mapped to true,
 * into the HiltViewModelMap.KeySet map. Only the key's presence carries meaning there, since
 * provide returns nothing but true.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketSkeletonViewModel_HiltModules {
  private MarketSkeletonViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketSkeletonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketSkeletonViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketSkeletonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
