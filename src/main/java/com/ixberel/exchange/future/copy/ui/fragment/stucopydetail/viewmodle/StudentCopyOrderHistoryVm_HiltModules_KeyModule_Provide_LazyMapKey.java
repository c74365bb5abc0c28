/*
 * Holds the view model's qualified name next to a field of its type, keeping the key-set entry
 * matchable by name after a shrinker renames classes.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentCopyOrderHistoryVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StudentCopyOrderHistoryVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyOrderHistoryVm";
}
