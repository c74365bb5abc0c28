/*
 * Exposes KeyModule.provide, which always returns true, as a Factory<Boolean>. get boxes that
 * value, and create always returns the single instance held by InstanceHolder, which is
 * initialised once when that nested class is first loaded.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;

public final class MarketMainViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketMainViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketMainViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MarketMainViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketMainViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
