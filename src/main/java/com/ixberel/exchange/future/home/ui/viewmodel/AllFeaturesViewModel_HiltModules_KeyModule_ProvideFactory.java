/*
 * Supplies KeyModule's marker value as a Factory<Boolean>. The create method hands out one shared
 * instance, and get goes through provide to KeyModule.provide.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AllFeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed on each call, which yields Boolean.TRUE.
    return provide();
  }

  public static AllFeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllFeaturesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the holder-class idiom. The JVM builds INSTANCE once, when this class is first
   * initialised on the first create call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final AllFeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllFeaturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
