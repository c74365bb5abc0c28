package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectCoinViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant 0, so referencing it does not initialize this class.
   */
  public static final int mapKey = 0;
}
