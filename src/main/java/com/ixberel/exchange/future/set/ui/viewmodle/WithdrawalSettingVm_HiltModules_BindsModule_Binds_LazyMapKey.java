/*
 * Holds WithdrawalSettingVm's class name as the key for its ViewModel map binding. The static
 * field typed WithdrawalSettingVm keeps that class referenced, so the key can be read without
 * loading it.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WithdrawalSettingVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WithdrawalSettingVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.set.ui.viewmodle.WithdrawalSettingVm";
}
