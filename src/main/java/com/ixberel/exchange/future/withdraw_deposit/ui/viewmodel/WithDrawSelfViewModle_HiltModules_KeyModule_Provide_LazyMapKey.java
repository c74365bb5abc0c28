package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WithDrawSelfViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Inlined constant 0; no class initialization occurs when it is read.
   */
  public static final int mapKey = 0;
}
