package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PerpOrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key constant for the binds module's lazy map entry.
   */
  public static final int LAZY_MAP_KEY = 0;
}
