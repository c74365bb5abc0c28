package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserCommissionVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant 0 keying UserCommissionVm's BindsModule map entry; the value never varies.
   */
  public static final int KEY = 0;
}
