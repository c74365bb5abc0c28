package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpotAssetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // An inlined compile-time constant. Editing it means recompiling every class that reads it.
  public static final int provideMapKey = 0;
}
