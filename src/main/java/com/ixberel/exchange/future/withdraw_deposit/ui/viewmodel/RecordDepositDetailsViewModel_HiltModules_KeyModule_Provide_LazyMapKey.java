package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key index for the key module's provide binding, fixed at 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class RecordDepositDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyIndex = 0;
}
