/*
 * Holds WithdrawMainFragmentViewModle's fully qualified name as the string behind BindsModule's
 * lazy class key, so a move or rename of that class must update it. keepFieldType keeps a typed
 * reference.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WithdrawMainFragmentViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WithdrawMainFragmentViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle";
}
