package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time int constant; readers keep the inlined value until they are recompiled.
 */
@DaggerGenerated
@IdentifierNameString
public final class TransactionHistoryVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
