/*
 * Supplies the Boolean key-set entry for SpotSkeletonViewModel: get() and the static provide()
 * both forward to KeyModule.provide(), and create() returns one shared instance because the
 * factory keeps no state.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpotSkeletonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpotSkeletonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpotSkeletonViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the shared instance until create() first touches it, relying on the
  // JVM's thread-safe class initialization.
  private static final class InstanceHolder {
    private static final SpotSkeletonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotSkeletonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
