/*
 * Holds the view model's full class name as the KeyModule lazy map key, with a typed field keeping
 * the class from being stripped.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PerpTradeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PerpTradeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpTradeViewModel";
}
