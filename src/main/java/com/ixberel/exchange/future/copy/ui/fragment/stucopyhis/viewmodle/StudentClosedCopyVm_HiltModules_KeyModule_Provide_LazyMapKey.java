/*
 * Class-name key for the KeyModule entry; it must match the BindsModule key so both maps refer to
 * the same view model.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentClosedCopyVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StudentClosedCopyVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentClosedCopyVm";
}
