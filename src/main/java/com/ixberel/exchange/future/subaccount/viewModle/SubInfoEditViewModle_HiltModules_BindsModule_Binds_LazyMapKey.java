/*
 * Gives SubInfoEditViewModle's fully qualified name as its Hilt view model map key, with a typed
 * field that keeps that class when shrunk.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SubInfoEditViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SubInfoEditViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.subaccount.viewModle.SubInfoEditViewModle";
}
