/*
 * Holds SafeSetViewModel's fully qualified name as a string key for Hilt's lazy view-model map.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SafeSetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SafeSetViewModel keepFieldType;

  /**
   * Rewritten with the class if the shrinker renames it, keeping key and class matched.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetViewModel";
}
