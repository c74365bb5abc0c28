/*
 * Holds MarketMainVm's fully qualified name as the lazy class key of its key-set entry; the string
 * must match the class's real name.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MarketMainVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MarketMainVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.market.ui.viewmodle.MarketMainVm";
}
