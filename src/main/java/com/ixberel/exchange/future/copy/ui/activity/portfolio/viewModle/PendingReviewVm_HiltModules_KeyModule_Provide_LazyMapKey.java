package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PendingReviewVm_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only the name of this class matters, as a lazy map key.
   */
  public static final int MARKER = 0;
}
