package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AntiPhishingCodeCreateVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Lazy map key constant for the binds module, always 0.
   */
  public static final int mapKeyValue = 0;
}
