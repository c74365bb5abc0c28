/*
 * Holds the fully qualified name of SubAccountManagementVm as the lazy string key for the
 * BindsModule map entry.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key holder for the lazily keyed map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class SubAccountManagementVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SubAccountManagementVm keepFieldType;

  /**
   * This must track any rename or move of SubAccountManagementVm.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.subaccount.viewModle.SubAccountManagementVm";
}
