/*
 * Exposes KeyModule.provide() as a Dagger Factory, so the key-set entry for OrderBookViewModle can
 * be read through get(), which boxes the returned true.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;

public final class OrderBookViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderBookViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderBookViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create() first touches this nested class, and every caller then
   * receives that same object.
   */
  private static final class InstanceHolder {
    private static final OrderBookViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderBookViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
