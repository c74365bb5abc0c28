package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazily keyed map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class SubAccountEmailChangeVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant zero and the class's only member. Being final, it never changes.
   */
  public static final int DEFAULT_KEY = 0;
}
