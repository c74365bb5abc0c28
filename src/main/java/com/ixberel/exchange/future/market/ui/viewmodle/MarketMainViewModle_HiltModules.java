/*
 * Ties MarketMainViewModle into Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, binds the instance as a ViewModel into a map keyed lazily by its class under
 * the HiltViewModelMap qualifier. KeyModule, installed in ActivityRetainedComponent, contributes
 * the same key with a constant true to the key-set map. Neither module nor the outer class can be
 * instantiated.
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

public final class MarketMainViewModle_HiltModules {
  private MarketMainViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketMainViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketMainViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketMainViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
