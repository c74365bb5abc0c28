package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VerifyThreeCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A static final int constant, so javac inlines 0 into every class that reads it.
   */
  public static final int mapKey = 0;
}
