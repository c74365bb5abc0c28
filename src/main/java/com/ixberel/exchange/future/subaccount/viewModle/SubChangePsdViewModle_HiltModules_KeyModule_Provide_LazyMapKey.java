/*
 * Key-module side of the SubChangePsdViewModle key: the same class name string, plus a typed field
 * so the class survives shrinking.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SubChangePsdViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SubChangePsdViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle";
}
