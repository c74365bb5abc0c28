package com.ixberel.exchange.future.assets.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/** Lazy map key of the view model binding. */
@DaggerGenerated
@IdentifierNameString
public final class BillStatementQueryVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant, so Java inlines 0 into every class that reads it.
   */
  public static final int keyIndex = 0;
}
