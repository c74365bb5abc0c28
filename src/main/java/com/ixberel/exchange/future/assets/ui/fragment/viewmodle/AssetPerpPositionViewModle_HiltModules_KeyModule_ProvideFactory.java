/*
 * Hands out KeyModule's marker value as a boxed Boolean through one shared factory instance,
 * delegating each get call to KeyModule.provide.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.Factory;

public final class AssetPerpPositionViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetPerpPositionViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetPerpPositionViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * In this holder class, the JVM creates INSTANCE once, the first time create touches it, without
   * any explicit locking.
   */
  private static final class InstanceHolder {
    private static final AssetPerpPositionViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetPerpPositionViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
