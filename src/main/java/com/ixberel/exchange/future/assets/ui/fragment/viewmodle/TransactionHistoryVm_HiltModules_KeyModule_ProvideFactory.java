/*
 * Dagger factory for TransactionHistoryVm's Boolean entry in the view model key set. get and
 * provide both forward to TransactionHistoryVm_HiltModules.KeyModule.provide. create always
 * returns one shared instance, held in a nested class that the JVM initialises the first time
 * create is called.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHistoryVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean here.
    return provide();
  }

  public static TransactionHistoryVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionHistoryVm_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TransactionHistoryVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryVm_HiltModules_KeyModule_ProvideFactory();
  }
}
