package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountBalanceVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
