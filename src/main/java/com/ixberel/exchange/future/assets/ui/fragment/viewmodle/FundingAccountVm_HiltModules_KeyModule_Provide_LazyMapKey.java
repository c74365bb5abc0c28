/*
 * Holds FundingAccountVm's qualified name as the lazy class key for its key-set contribution.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FundingAccountVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FundingAccountVm keepFieldType;

  /**
   * Must keep matching the class's real name; the shrinker updates it when it renames the class.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.FundingAccountVm";
}
