/*
 * Holds PerpetualAccountVm's qualified name as the lazy class key for its key-set entry.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PerpetualAccountVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PerpetualAccountVm keepFieldType;

  /**
   * The text must name the class exactly; the shrinker rewrites it when it renames the class.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualAccountVm";
}
