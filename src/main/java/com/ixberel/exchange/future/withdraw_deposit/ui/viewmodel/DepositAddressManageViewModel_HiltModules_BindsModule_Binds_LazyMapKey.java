/*
 * Keeps the fully qualified class name used as the lazy map key for BindsModule's binding, plus a
 * typed field that keeps the class from being stripped as unused.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DepositAddressManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DepositAddressManageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositAddressManageViewModel";
}
