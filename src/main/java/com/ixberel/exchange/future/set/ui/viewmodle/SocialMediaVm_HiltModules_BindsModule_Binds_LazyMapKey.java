package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SocialMediaVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only the class name serves as the map key; the value 0 is a fixed placeholder constant.
   */
  public static final int KEY = 0;
}
