package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key for the key module's provide entry.
 */
@IdentifierNameString
@DaggerGenerated
public final class RewardsFragmentByActionViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
