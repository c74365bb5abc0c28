/*
 * Holds the name of SettingsCenterVm as a string key for the view-model map binding. The static
 * field typed SettingsCenterVm keeps that class referenced so the key can be read without loading
 * the class.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsCenterVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingsCenterVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm";
}
