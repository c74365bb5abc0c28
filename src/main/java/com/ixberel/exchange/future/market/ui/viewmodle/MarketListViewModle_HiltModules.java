/*
 * Registers MarketListViewModle with Hilt through two modules. BindsModule puts the instance,
 * typed as ViewModel, into a class-keyed map in the ViewModelComponent. KeyModule adds the same
 * class key with value true to a key set in the ActivityRetainedComponent. Private constructors
 * keep the holder and modules from being instantiated.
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

public final class MarketListViewModle_HiltModules {
  private MarketListViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketListViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketListViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketListViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
