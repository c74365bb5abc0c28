/*
 * Key-module copy of the SubChangeEmailViewModle key: its class name string and a typed field that
 * keeps the class under shrinking.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SubChangeEmailViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SubChangeEmailViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle";
}
