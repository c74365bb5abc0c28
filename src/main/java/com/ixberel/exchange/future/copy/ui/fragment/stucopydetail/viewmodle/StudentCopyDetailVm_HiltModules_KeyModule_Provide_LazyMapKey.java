/*
 * Pairs the view model's qualified class name with a field of its type, so the key-set entry can
 * still be matched by name after a shrinker renames classes.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentCopyDetailVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StudentCopyDetailVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyDetailVm";
}
