package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserManagementDetailVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant 0 keying UserManagementDetailVm's BindsModule map entry; it never varies.
   */
  public static final int KEY = 0;
}
