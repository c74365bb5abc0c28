package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds only the constant KEY; nothing else is declared.
 */
@DaggerGenerated
@IdentifierNameString
public final class StudentTradeCopyVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
