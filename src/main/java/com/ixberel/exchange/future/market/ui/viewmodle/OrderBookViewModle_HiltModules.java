/*
 * Registers OrderBookViewModle with Hilt in two halves. BindsModule, installed in the
 * ViewModelComponent, adds the instance to the view-model map under its class key. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same class key to the key set that Hilt
 * checks when deciding which view models it can create.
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

public final class OrderBookViewModle_HiltModules {
  private OrderBookViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderBookViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderBookViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderBookViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, not this value.
      return true;
    }
  }
}
