package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SubTransferFragmentViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant 0; reading it is inlined and never loads this class.
   */
  public static final int mapKey = 0;
}
