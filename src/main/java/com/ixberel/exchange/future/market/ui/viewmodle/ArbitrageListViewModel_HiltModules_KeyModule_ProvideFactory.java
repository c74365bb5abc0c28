/*
 * Dagger factory for the key set entry of ArbitrageListViewModel. get and provide both return the
 * module's constant true. create always returns one shared instance.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArbitrageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArbitrageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArbitrageListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization builds INSTANCE once, the first time create touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final ArbitrageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArbitrageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
