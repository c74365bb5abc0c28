package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PartnerManagementVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
