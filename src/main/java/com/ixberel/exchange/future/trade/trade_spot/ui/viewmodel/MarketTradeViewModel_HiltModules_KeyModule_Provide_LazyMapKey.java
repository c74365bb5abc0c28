/*
 * Holds the lazy class key for the key-set entry by name: the string must equal
 * MarketTradeViewModel's full class name, and the typed field keeps that class referenced.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketTradeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MarketTradeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel";
}
