/*
 * Class-name key for the KeyModule entry; it must name the same class as the BindsModule key.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentOrderCopyVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StudentOrderCopyVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentOrderCopyVm";
}
