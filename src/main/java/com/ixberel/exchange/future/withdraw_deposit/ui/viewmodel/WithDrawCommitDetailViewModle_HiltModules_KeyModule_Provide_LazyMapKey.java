package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WithDrawCommitDetailViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Inlined constant 0; referencing it does not initialize this holder.
   */
  public static final int mapKey = 0;
}
