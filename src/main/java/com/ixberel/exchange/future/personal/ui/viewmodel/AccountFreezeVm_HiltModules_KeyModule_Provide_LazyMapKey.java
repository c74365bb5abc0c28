package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountFreezeVm_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the only key in this holder, so its index is zero.
   */
  public static final int KEY_INDEX = 0;
}
