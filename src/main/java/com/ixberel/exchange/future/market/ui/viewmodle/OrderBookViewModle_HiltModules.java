package com.ixberel.exchange.future.market.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers OrderBookViewModle in the ViewModel map and the key map. Both entries are keyed lazily
 * by its class.
 */
public final class OrderBookViewModle_HiltModules {
  private OrderBookViewModle_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderBookViewModle.class)
    public abstract ViewModel binds(OrderBookViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderBookViewModle.class)
    public static boolean provide() {
      // Only the key's presence matters here. The value is always true.
      return true;
    }
  }
}
