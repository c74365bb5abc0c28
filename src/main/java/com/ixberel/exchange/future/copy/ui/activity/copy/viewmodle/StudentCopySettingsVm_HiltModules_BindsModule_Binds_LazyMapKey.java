/*
 * Holds the class-name string behind BindsModule's lazy map key, plus a typed field that keeps the
 * class from being stripped.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentCopySettingsVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StudentCopySettingsVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopySettingsVm";
}
