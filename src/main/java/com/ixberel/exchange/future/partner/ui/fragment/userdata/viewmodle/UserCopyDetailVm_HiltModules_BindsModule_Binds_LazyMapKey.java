package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserCopyDetailVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant 0 keying UserCopyDetailVm's BindsModule map entry; its value never varies.
   */
  public static final int KEY = 0;
}
