/*
 * Names StudentCopiedProjectVm as a string for KeyModule's lazy class key. The string must equal
 * the class's fully qualified name for the key to match.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudentCopiedProjectVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StudentCopiedProjectVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StudentCopiedProjectVm";
}
