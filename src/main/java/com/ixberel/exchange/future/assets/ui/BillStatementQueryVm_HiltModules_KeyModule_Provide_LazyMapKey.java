package com.ixberel.exchange.future.assets.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/** Lazy map key of the view model key provider. */
@DaggerGenerated
@IdentifierNameString
public final class BillStatementQueryVm_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant; readers inline 0, so changing it requires recompiling them.
   */
  public static final int keyIndex = 0;
}
