package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time int constant, inlined into every class that reads mapKey when that class is
 * compiled.
 */
@DaggerGenerated
@IdentifierNameString
public final class FundingAccountVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
