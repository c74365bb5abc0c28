package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnerManagementVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant of zero, this class's only member.
   */
  public static final int key = 0;
}
