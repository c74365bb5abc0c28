package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AssetMarketListVm_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Marks the key so code shrinking keeps it in step with the class name.
   */
  public static final int keyValue = 0;
}
