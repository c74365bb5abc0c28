/*
 * Holds the lazy class key string for UnifiedCoinListVm's binding in BindsModule, with a typed
 * field tying the key to that class.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UnifiedCoinListVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UnifiedCoinListVm keepFieldType;

  /**
   * Must match UnifiedCoinListVm's fully qualified name exactly, so it has to change whenever that
   * class moves or is renamed.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.UnifiedCoinListVm";
}
