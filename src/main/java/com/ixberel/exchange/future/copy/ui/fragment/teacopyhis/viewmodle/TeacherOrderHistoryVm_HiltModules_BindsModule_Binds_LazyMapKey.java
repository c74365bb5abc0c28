package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key holder for the BindsModule entry, tied to a class name.
 */
@DaggerGenerated
@IdentifierNameString
public final class TeacherOrderHistoryVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
