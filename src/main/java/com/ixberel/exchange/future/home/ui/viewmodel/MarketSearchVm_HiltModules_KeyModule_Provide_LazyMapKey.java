/*
 * Pairs `MarketSearchVm`'s fully qualified name, used as the key-set map key, with a field of that
 * type so the two stay consistent.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MarketSearchVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MarketSearchVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.home.ui.viewmodel.MarketSearchVm";
}
