package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PartnerMainVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
