/*
 * Supplies the constant key-set entry from KeyModule.provide as a Factory and hands out one shared
 * factory object.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.Factory;

public final class AssetSkeletonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetSkeletonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetSkeletonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final AssetSkeletonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetSkeletonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
