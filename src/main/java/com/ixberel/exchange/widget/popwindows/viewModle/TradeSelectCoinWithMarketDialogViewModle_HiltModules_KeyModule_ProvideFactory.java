/*
 * Supplies Dagger with the key-set entry for TradeSelectCoinWithMarketDialogViewModle by
 * delegating to KeyModule.provide(), which returns true. get() boxes that value into a Boolean.
 * The factory holds no state, so create() hands every caller the same shared instance.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.internal.Factory;

public final class TradeSelectCoinWithMarketDialogViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TradeSelectCoinWithMarketDialogViewModle_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TradeSelectCoinWithMarketDialogViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first touched, which is the first
   * create() call. JVM class initialization ensures it is built exactly once, even under
   * concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final TradeSelectCoinWithMarketDialogViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradeSelectCoinWithMarketDialogViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
