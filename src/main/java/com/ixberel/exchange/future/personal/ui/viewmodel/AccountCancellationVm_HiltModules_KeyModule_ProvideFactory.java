/*
 * Dagger factory for AccountCancellationVm's Boolean key-set entry; get boxes the result of
 * provide, which forwards to KeyModule.provide and so always yields true.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountCancellationVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountCancellationVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountCancellationVm_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single factory is created the first time create runs, and every later call
   * returns that same instance.
   */
  private static final class InstanceHolder {
    private static final AccountCancellationVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCancellationVm_HiltModules_KeyModule_ProvideFactory();
  }
}
