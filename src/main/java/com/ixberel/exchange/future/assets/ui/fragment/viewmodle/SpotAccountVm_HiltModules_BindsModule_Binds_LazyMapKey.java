package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time int constant; the value is inlined into readers when they compile.
 */
@DaggerGenerated
@IdentifierNameString
public final class SpotAccountVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
