/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean, and create always returns one
 * shared instance.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.Factory;

public final class AssetOverCoinViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetOverCoinViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetOverCoinViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first touches it, and the JVM runs that class
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final AssetOverCoinViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetOverCoinViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
