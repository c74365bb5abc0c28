package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpotHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // A compile-time constant, inlined by readers. Changing it needs recompiling them.
  public static final int bindsMapKey = 0;
}
