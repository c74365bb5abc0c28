/*
 * Supplies the boxed true that KeyModule adds to the key set, through one shared instance that
 * holds no state.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;

public final class AssetMarketListViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static AssetMarketListViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetMarketListViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, thread-safely, on the first create() call, so INSTANCE
   * is built lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final AssetMarketListViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetMarketListViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
