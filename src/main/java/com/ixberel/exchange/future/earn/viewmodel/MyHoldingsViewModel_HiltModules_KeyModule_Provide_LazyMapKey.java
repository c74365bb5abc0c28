package com.ixberel.exchange.future.earn.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MyHoldingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A compile-time constant, so any reader inlines the value zero.
   */
  public static final int defaultKey = 0;
}
