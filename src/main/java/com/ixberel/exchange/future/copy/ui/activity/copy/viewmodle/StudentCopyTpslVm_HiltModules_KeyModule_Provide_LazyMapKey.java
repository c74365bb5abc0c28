/*
 * Holds the class-name string behind KeyModule's lazy map key, plus a typed field that keeps the
 * class from being stripped.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentCopyTpslVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StudentCopyTpslVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopyTpslVm";
}
