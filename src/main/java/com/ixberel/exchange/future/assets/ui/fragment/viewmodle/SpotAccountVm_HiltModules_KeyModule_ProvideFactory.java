/*
 * Factory that returns SpotAccountVm's key-set marker by delegating to the key module, through one
 * lazily created shared instance.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpotAccountVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpotAccountVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpotAccountVm_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is initialized on the first create() call, and the JVM guarantees this
   * happens once across threads.
   */
  private static final class InstanceHolder {
    private static final SpotAccountVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotAccountVm_HiltModules_KeyModule_ProvideFactory();
  }
}
