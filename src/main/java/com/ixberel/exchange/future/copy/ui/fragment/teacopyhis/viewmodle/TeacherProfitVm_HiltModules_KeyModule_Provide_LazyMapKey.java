/*
 * Holds the class-name key for the KeyModule key-set entry.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TeacherProfitVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TeacherProfitVm keepFieldType;

  /**
   * Names the same class as the BindsModule key string, matching both LazyClassKey annotations.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherProfitVm";
}
