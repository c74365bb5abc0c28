/*
 * Records AssetSummaryVm's fully qualified name as the lazy class key for its key-set entry, so
 * the class need not load just to build the map.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AssetSummaryVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AssetSummaryVm keepFieldType;

  /**
   * The string must name the class exactly; the shrinker rewrites it when it renames the class.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSummaryVm";
}
