package com.ixberel.exchange.future.market.ui.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds two modules that register SpotMainViewModle for lookup by its class name.
 */
public final class SpotMainViewModle_HiltModules {
  private SpotMainViewModle_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule so that the key set and the map
      // agree.
      return "com.ixberel.exchange.future.market.ui.viewmodle.SpotMainViewModle";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps that name to the instance, exposed as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixberel.exchange.future.market.ui.viewmodle.SpotMainViewModle")
    public abstract ViewModel binds(SpotMainViewModle vm);
  }
}
