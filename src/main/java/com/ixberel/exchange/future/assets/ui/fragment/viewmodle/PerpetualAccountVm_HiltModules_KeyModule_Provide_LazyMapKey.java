package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time int constant, inlined wherever mapKey is read, so changing it needs a rebuild of
 * the readers.
 */
@DaggerGenerated
@IdentifierNameString
public final class PerpetualAccountVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
