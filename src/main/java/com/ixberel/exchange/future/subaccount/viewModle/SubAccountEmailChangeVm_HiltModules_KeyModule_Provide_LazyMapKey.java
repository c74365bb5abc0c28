/*
 * Holds the fully qualified name of SubAccountEmailChangeVm as the lazy string key for the
 * KeyModule key-set entry.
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
public final class SubAccountEmailChangeVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SubAccountEmailChangeVm keepFieldType;

  /**
   * This must stay equal to the BindsModule key string so both maps name the same class.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.subaccount.viewModle.SubAccountEmailChangeVm";
}
