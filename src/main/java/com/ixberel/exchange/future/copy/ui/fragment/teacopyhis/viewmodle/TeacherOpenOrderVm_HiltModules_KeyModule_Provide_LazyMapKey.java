package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key holder for the KeyModule entry, paired with ProvideFactory.
 */
@DaggerGenerated
@IdentifierNameString
public final class TeacherOpenOrderVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
