package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the provided entry; the key is zero.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProjectDepositWithdrawVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
