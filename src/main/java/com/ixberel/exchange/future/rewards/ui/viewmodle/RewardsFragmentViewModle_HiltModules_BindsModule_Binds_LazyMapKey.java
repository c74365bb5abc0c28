package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key for the binds module's entry. The value is kept as declared.
 */
@IdentifierNameString
@DaggerGenerated
public final class RewardsFragmentViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
