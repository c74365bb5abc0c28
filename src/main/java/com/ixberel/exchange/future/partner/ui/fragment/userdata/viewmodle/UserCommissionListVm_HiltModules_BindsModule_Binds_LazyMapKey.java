package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserCommissionListVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant 0 keying UserCommissionListVm's BindsModule map entry; its value never varies.
   */
  public static final int KEY = 0;
}
