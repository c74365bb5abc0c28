/*
 * Factory for KeyModule's key-set entry: get and provide both return KeyModule.provide(), and
 * create hands out one shared instance kept in a nested holder class.
 */
package com.ixberel.exchange.future.promotion.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on the first call to create, and class initialization is
   * thread-safe, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final PromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
