/*
 * Stores PerpetualCoinListVm's qualified name as the lazy class key for its key-set contribution.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PerpetualCoinListVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PerpetualCoinListVm keepFieldType;

  /**
   * The shrinker rewrites this value when it renames the class, so it must match the class name
   * exactly.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm";
}
