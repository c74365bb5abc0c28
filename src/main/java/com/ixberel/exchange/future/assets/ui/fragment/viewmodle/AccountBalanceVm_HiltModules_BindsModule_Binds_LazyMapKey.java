/*
 * Holds the class-name key for the binds entry. @IdentifierNameString lets a shrinker rewrite the
 * string if the class is renamed, and keepFieldType keeps the class referenced.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountBalanceVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountBalanceVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AccountBalanceVm";
}
