package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WithDrawSuccessViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyIndex = 0;
}
