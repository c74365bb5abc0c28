/*
 * Supplies the boolean from KeyModule.provide as a Dagger factory. create hands out one shared
 * instance, built lazily the first time InstanceHolder is loaded; the JVM's class initialization
 * makes this happen once, even across threads.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;

public final class MarketListViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketListViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketListViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MarketListViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketListViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
