/*
 * Holds AddAddressViewModle's fully qualified name as the string key for the KeyModule lazy map
 * entry.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddAddressViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AddAddressViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressViewModle";
}
