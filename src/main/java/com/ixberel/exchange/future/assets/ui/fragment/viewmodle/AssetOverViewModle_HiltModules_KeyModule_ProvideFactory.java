/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, and create hands back one shared
 * instance.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.Factory;

public final class AssetOverViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetOverViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetOverViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily when create first reads it, since the JVM initializes this nested
   * class on first access and only once.
   */
  private static final class InstanceHolder {
    private static final AssetOverViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetOverViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
