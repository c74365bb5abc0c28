package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds a single key constant.
 */
@DaggerGenerated
@IdentifierNameString
public final class BindPhoneVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant, so its value is inlined where it is read. Changing it requires
   * recompiling every reader.
   */
  public static final int mapKey = 0;
}
