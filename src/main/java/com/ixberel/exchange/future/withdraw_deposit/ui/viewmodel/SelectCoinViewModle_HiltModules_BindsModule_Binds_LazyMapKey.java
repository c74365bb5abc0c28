package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectCoinViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant 0 inlined at compile time; reading it never loads this holder.
   */
  public static final int mapKey = 0;
}
