package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time int constant; any class reading mapKey keeps a copied value until it is recompiled.
 */
@DaggerGenerated
@IdentifierNameString
public final class PerpetualCoinListVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
