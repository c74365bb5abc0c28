package com.ixberel.exchange.future.market.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketListViewModle_HiltModules {
  private MarketListViewModle_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a ViewModel map under its class as key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarketListViewModle.class)
    public abstract ViewModel binds(MarketListViewModle vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the key's presence in the map counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MarketListViewModle.class)
    public static boolean provide() {
      return true;
    }
  }
}
