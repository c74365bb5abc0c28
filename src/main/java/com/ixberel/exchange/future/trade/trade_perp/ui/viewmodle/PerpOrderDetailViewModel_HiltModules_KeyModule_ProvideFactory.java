/*
 * Dagger factory for the boolean key-set entry of PerpOrderDetailViewModel; get and the static
 * provide both delegate to KeyModule.provide, which returns true.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PerpOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerpOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerpOrderDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one shared instance is created when create() first reads this holder, because Java
   * initializes a nested class only on first use.
   */
  private static final class InstanceHolder {
    private static final PerpOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerpOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
