/*
 * Keeps the class name string that keys SubAccountsMainViewModle in Hilt's view model map, and a
 * typed field so shrinking keeps that class.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SubAccountsMainViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SubAccountsMainViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.subaccount.viewModle.SubAccountsMainViewModle";
}
