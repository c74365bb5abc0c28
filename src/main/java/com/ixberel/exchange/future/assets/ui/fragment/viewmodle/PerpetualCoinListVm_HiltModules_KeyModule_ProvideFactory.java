/*
 * Dagger factory that yields PerpetualCoinListVm's key-set marker by forwarding to the key module.
 * A single lazily created instance serves every create() call.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PerpetualCoinListVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerpetualCoinListVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerpetualCoinListVm_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is constructed when create() first loads this class, and the JVM
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PerpetualCoinListVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerpetualCoinListVm_HiltModules_KeyModule_ProvideFactory();
  }
}
