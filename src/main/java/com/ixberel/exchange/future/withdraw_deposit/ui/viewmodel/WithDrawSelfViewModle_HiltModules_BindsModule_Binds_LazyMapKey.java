package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WithDrawSelfViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant 0, so reading it never loads this class.
   */
  public static final int mapKey = 0;
}
