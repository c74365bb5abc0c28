package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UidInputSelectVm_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant 0 tied to UidInputSelectVm's KeyModule provide entry; it never changes.
   */
  public static final int KEY = 0;
}
