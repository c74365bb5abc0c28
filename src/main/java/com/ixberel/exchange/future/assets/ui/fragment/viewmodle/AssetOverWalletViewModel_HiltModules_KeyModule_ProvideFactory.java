/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean, and create returns one shared
 * instance.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.Factory;

public final class AssetOverWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetOverWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetOverWalletViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized lazily on the first call to create, because the JVM loads this nested class on
   * first use and runs its initializer once.
   */
  private static final class InstanceHolder {
    private static final AssetOverWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetOverWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
