/*
 * Hands out KeyModule's marker value as a boxed Boolean through one shared factory instance,
 * delegating each get call to KeyModule.provide.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.Factory;

public final class AssetPerpViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetPerpViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetPerpViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * In this holder class, the JVM creates INSTANCE once, on the first call to create, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final AssetPerpViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetPerpViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
