package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time int constant; readers get the value inlined when they are compiled.
 */
@DaggerGenerated
@IdentifierNameString
public final class PerpetualPositionListVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
