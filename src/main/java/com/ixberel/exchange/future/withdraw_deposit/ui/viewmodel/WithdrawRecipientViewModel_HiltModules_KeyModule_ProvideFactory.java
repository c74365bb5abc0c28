/*
 * Dagger factory for WithdrawRecipientViewModel's key-set boolean. provide() forwards to
 * KeyModule.provide(), which returns true, and get() boxes the result.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WithdrawRecipientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WithdrawRecipientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithdrawRecipientViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded on the first create() call, so INSTANCE is made once and then reused by
   * every caller.
   */
  private static final class InstanceHolder {
    private static final WithdrawRecipientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawRecipientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
