/*
 * Holds the fully qualified class name used as the lazy class key for the RewardsFragmentViewModle
 * key-set entry, with a KeepFieldType field of that type.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RewardsFragmentViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RewardsFragmentViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentViewModle";
}
