package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * mapKey is a compile-time int constant, so any class reading it has the value copied in; changing
 * it means recompiling those readers.
 */
@DaggerGenerated
@IdentifierNameString
public final class AssetSummaryVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
