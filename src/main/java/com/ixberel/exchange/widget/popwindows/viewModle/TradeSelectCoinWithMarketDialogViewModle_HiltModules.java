/*
 * Registers TradeSelectCoinWithMarketDialogViewModle with Hilt's ViewModel lookup in two parts.
 * BindsModule, installed in ViewModelComponent, adds the view model to the multibound ViewModel
 * map under its class key. KeyModule, installed in ActivityRetainedComponent, adds the same class
 * key to the key set that tells Hilt which classes it can create. Both entries must use the same
 * class key for the view model to be found.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TradeSelectCoinWithMarketDialogViewModle_HiltModules {
  /**
   * The private constructor stops the outer holder from being instantiated; only its nested
   * modules are used.
   */
  private TradeSelectCoinWithMarketDialogViewModle_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TradeSelectCoinWithMarketDialogViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TradeSelectCoinWithMarketDialogViewModle vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TradeSelectCoinWithMarketDialogViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the key set matters, and the value true simply creates the
      // entry.
      return true;
    }
  }
}
