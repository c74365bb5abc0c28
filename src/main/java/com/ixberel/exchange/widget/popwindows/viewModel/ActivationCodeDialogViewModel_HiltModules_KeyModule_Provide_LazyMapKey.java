package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds a single key constant.
 */
@DaggerGenerated
@IdentifierNameString
public final class ActivationCodeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A static final int compile-time constant, so readers inline the value. Changing it requires
   * recompiling every reader.
   */
  public static final int mapKey = 0;
}
