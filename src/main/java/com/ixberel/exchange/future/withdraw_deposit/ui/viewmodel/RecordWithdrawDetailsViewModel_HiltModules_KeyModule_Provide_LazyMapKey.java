package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RecordWithdrawDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Inlined constant 0; reading it never triggers loading or initializing this class.
   */
  public static final int mapKey = 0;
}
