package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time int constant, inlined wherever mapKey is read.
 */
@DaggerGenerated
@IdentifierNameString
public final class SpotAccountVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
