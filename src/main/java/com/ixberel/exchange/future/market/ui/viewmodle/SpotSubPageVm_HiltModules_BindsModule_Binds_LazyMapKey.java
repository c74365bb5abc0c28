package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SpotSubPageVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
