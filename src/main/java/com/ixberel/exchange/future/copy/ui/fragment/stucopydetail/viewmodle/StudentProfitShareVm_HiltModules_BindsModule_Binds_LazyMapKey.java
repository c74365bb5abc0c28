/*
 * Keeps the view model's fully qualified name as a string beside a field of that type, so the lazy
 * class key keeps matching if a shrinker renames it.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentProfitShareVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StudentProfitShareVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentProfitShareVm";
}
