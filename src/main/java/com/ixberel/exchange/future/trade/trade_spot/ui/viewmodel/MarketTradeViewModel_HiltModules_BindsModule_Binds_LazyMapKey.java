/*
 * Holds the lazy class key for the ViewModel-map binding by name: the string spells out the full
 * class name so the key can be resolved by name, and the typed field keeps MarketTradeViewModel
 * referenced.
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
public final class MarketTradeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MarketTradeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel";
}
