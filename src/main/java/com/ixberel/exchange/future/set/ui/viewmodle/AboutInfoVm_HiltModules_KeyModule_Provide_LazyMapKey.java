package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AboutInfoVm_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * KEY is a constant int that is inlined wherever it is read, so dependants need recompiling
   * after a change.
   */
  public static final int KEY = 0;
}
