/*
 * Exposes KeyModule's constant key-set flag to Dagger as a Factory. get and the static provide
 * both return KeyModule.provide(), and create hands out one shared instance.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RecordDepositDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecordDepositDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecordDepositDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized on first access to INSTANCE, and class initialization runs once, so
   * every create() returns the same factory without locking.
   */
  private static final class InstanceHolder {
    private static final RecordDepositDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordDepositDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
