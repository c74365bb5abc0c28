/*
 * Keeps WithDrawSelfViewModle's fully qualified name as the string key for its bind-module map
 * entry.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WithDrawSelfViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The typed field keeps the class through shrinking while the key names it only as a string.
   */
  @KeepFieldType
  static WithDrawSelfViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle";
}
