/*
 * Exposes KeyModule's constant key-set flag to Dagger as a Factory. get and the static provide
 * both return KeyModule.provide(), and create returns a single shared instance.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class DepositAddressManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositAddressManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositAddressManageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder runs once, on first use of INSTANCE. Every create()
   * therefore returns the same factory with no explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final DepositAddressManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositAddressManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
