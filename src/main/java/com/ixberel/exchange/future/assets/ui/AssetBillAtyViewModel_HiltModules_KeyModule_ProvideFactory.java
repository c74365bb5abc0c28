/*
 * Supplies the constant key-set entry for AssetBillAtyViewModel as a Factory<Boolean> by
 * delegating to KeyModule.provide. create returns one shared instance held in a nested holder
 * class.
 */
package com.ixberel.exchange.future.assets.ui;

import dagger.internal.Factory;

public final class AssetBillAtyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetBillAtyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetBillAtyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use of create, and Java class initialization runs
     * only once even when callers race.
     */
    private static final AssetBillAtyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetBillAtyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
