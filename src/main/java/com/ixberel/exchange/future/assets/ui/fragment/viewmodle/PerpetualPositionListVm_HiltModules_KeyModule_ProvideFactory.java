/*
 * Supplies PerpetualPositionListVm's key-set marker. get() boxes the result of the static
 * provide(), which forwards to the key module's constant, and create() returns a single shared
 * factory.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PerpetualPositionListVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerpetualPositionListVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerpetualPositionListVm_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call, and class initialization keeps it unique and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final PerpetualPositionListVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerpetualPositionListVm_HiltModules_KeyModule_ProvideFactory();
  }
}
