package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingsCenterVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only the class name serves as the map key; KEY just gives the class a member.
   */
  public static final int KEY = 0;
}
