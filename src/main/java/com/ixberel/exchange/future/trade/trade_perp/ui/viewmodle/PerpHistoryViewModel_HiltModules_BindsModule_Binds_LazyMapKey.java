/*
 * Carries the view model's full class name as the BindsModule lazy map key, with a typed field
 * that keeps the class itself from being stripped.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PerpHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PerpHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel";
}
