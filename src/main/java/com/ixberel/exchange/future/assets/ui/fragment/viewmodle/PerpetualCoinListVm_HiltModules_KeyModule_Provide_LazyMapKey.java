package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time int constant, inlined into each class that reads mapKey.
 */
@DaggerGenerated
@IdentifierNameString
public final class PerpetualCoinListVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
