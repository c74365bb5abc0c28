/*
 * Dagger factory for the KeyModule key-set entry. get boxes the result of provide, which forwards
 * to KeyModule.provide and so is always true, and create hands out one shared instance.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AntiPhishingCodeUpdateVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AntiPhishingCodeUpdateVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AntiPhishingCodeUpdateVm_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call, so the shared factory is built once
   * and only when first needed.
   */
  private static final class InstanceHolder {
    private static final AntiPhishingCodeUpdateVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new AntiPhishingCodeUpdateVm_HiltModules_KeyModule_ProvideFactory();
  }
}
