package com.ixberel.exchange.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CpatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant. The private constructor below keeps this holder from being
   * instantiated.
   */
  public static final int bindsLazyMapKey = 0;

  private CpatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
