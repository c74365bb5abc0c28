package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WithDrawSuccessViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant 0, inlined by readers, so this holder is never loaded.
   */
  public static final int mapKey = 0;
}
