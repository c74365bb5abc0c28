/*
 * Holds TrustedeviceDetailViewModel's fully qualified name as a string key for Hilt's lazy
 * view-model map.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TrustedeviceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TrustedeviceDetailViewModel keepFieldType;

  /**
   * The shrinker rewrites this string together with the class if it renames it, so key and class
   * stay matched.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.TrustedeviceDetailViewModel";
}
