/*
 * Name-string key for TransactionHistoryVm's entry in the view-model instance map, used instead of
 * a Class key.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionHistoryVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A typed reference whose only purpose is to stop the shrinker from removing
   * TransactionHistoryVm.
   */
  @KeepFieldType
  static TransactionHistoryVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryVm";
}
