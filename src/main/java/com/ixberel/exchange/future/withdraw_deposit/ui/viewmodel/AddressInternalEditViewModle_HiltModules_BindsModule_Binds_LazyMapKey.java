/*
 * Holds AddressInternalEditViewModle's fully qualified name as the string key for the BindsModule
 * lazy map entry.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddressInternalEditViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddressInternalEditViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle";
}
