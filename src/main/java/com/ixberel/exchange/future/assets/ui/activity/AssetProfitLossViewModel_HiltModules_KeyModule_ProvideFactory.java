/*
 * Singleton Dagger factory for the boolean key set entry. create() returns one shared instance,
 * and get() boxes the value from the module's provide(), which is always true.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AssetProfitLossViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetProfitLossViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetProfitLossViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, loaded on the first call to create(), so the single instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final AssetProfitLossViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetProfitLossViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
