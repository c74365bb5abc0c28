package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class StudentPositionProjectDetailVm_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fixed at zero; nothing in this class reads the value.
   */
  public static final int key = 0;
}
