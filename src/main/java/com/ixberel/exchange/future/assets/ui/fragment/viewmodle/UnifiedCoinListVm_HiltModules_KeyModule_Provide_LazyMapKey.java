package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UnifiedCoinListVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyIndex = 0;
}
