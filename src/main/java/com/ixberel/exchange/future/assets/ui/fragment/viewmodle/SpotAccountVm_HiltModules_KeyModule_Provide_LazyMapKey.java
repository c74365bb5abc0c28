/*
 * Holds SpotAccountVm's qualified name as the lazy class key for its key-set contribution.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SpotAccountVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SpotAccountVm keepFieldType;

  /**
   * Must match the real class name; the shrinker rewrites it when it renames the class.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.SpotAccountVm";
}
