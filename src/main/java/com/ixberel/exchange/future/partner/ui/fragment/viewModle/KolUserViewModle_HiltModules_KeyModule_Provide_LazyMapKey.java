/*
 * Holds KolUserViewModle's fully qualified name as a string key for Hilt's lazy view-model map.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class KolUserViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static KolUserViewModle keepFieldType;

  /**
   * The shrinker rewrites this string along with the class if it renames it, keeping them matched.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.partner.ui.fragment.viewModle.KolUserViewModle";
}
