package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StudentCopyDetailVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A single compile-time int constant. The class has no other members.
   */
  public static final int lazyMapKey = 0;
}
