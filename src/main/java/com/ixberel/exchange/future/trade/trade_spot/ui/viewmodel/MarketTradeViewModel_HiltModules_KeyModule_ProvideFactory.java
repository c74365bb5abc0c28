/*
 * Supplies the Boolean key-set entry for MarketTradeViewModel: get() and the static provide() both
 * delegate to KeyModule.provide(), and create() returns one shared instance because the factory
 * keeps no state.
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
public final class MarketTradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketTradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketTradeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the shared instance until create() first touches it, relying on the
  // JVM's thread-safe class initialization.
  private static final class InstanceHolder {
    private static final MarketTradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketTradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
