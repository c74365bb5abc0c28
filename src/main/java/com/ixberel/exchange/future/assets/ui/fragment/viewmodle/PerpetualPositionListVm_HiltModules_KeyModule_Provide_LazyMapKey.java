package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time int constant, copied into each reader, so a change needs those readers recompiled.
 */
@DaggerGenerated
@IdentifierNameString
public final class PerpetualPositionListVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
