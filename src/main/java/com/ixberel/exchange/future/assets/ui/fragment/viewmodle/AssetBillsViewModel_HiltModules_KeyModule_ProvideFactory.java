/*
 * Dagger factory for the KeyModule key-set entry. Its get() boxes the constant true returned by
 * KeyModule.provide().
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.Factory;

public final class AssetBillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetBillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetBillsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that defers creating the shared factory instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AssetBillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetBillsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
