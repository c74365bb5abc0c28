/*
 * Holds the fully qualified name of SubAccountInfoEditVm as the lazy string key for the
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
public final class SubAccountInfoEditVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SubAccountInfoEditVm keepFieldType;

  /**
   * Keep this in step with the class's real package and name.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.subaccount.viewModle.SubAccountInfoEditVm";
}
