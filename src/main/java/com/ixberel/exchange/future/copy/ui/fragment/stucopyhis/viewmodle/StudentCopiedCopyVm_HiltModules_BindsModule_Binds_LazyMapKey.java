package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StudentCopiedCopyVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant, so Java inlines its value wherever it is read.
   */
  public static final int mapKey = 0;
}
