package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AntiPhishingCodeCreateVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyValue = 0;
}
