/*
 * String key naming CopySkeletonViewModel for the entry that Hilt's key module adds to its view
 * model keys.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CopySkeletonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the type so shrinking keeps the class.
   */
  @KeepFieldType
  static CopySkeletonViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.viewmodle.CopySkeletonViewModel";
}
