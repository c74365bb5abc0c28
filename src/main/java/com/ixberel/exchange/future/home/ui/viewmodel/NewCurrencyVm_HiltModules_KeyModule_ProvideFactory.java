/*
 * Factory for the key-set marker of `NewCurrencyVm`. Every path ends in `KeyModule.provide`, so
 * `get` always returns true.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewCurrencyVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance.
   */
  public static NewCurrencyVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewCurrencyVm_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until `create` first touches it.
   */
  private static final class InstanceHolder {
    private static final NewCurrencyVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCurrencyVm_HiltModules_KeyModule_ProvideFactory();
  }
}
