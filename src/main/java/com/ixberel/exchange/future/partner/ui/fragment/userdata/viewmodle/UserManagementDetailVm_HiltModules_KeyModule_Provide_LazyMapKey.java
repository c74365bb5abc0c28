package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserManagementDetailVm_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Constant 0 tied to UserManagementDetailVm's KeyModule provide entry; it never changes.
   */
  public static final int KEY = 0;
}
