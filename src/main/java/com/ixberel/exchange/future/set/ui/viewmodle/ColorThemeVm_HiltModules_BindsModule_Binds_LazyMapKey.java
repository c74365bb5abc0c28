package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ColorThemeVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * KEY is a compile-time constant, so code that reads it inlines the value.
   */
  public static final int KEY = 0;
}
