package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArbitrageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ArbitrageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageViewModel";
}
