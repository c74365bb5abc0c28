package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StudentClosedCopyVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
