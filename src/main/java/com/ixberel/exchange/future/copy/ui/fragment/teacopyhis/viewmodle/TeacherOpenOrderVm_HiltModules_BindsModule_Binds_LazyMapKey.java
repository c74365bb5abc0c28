/*
 * Keys the BindsModule map entry for TeacherOpenOrderVm by a class-name string rather than a class
 * literal.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TeacherOpenOrderVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TeacherOpenOrderVm keepFieldType;

  /**
   * Must match the class's real package and simple name exactly.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOpenOrderVm";
}
