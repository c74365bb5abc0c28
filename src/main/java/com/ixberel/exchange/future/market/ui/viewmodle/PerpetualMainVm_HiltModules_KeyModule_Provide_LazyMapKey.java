package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Marker class whose name identifies the PerpetualMainVm entry of the key module.
 */
@DaggerGenerated
@IdentifierNameString
public final class PerpetualMainVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PerpetualMainVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.market.ui.viewmodle.PerpetualMainVm";
}
