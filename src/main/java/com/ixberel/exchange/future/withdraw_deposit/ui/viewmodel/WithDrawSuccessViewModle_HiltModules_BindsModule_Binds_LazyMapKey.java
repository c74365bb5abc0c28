/*
 * Holds WithDrawSuccessViewModle's fully qualified name as the string key for its bind-module lazy
 * map entry.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WithDrawSuccessViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the class by type keeps it present when only its name appears in the key.
   */
  @KeepFieldType
  static WithDrawSuccessViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSuccessViewModle";
}
