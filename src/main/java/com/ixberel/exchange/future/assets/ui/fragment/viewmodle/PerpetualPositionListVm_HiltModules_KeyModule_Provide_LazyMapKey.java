/*
 * Records PerpetualPositionListVm's qualified name as the lazy class key for its key-set entry, so
 * the class need not load to build the map.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PerpetualPositionListVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PerpetualPositionListVm keepFieldType;

  /**
   * This must name the class exactly; the shrinker updates it when it renames the class.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualPositionListVm";
}
