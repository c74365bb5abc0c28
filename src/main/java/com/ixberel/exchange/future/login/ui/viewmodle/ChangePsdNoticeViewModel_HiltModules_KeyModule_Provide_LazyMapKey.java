package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChangePsdNoticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key holder for the KeyModule entry, paired with bindsKey above.
   */
  public static final int provideKey = 0;
}
