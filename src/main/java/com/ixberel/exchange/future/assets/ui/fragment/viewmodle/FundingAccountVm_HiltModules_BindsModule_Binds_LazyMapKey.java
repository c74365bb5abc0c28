/*
 * Name-string key for FundingAccountVm's entry in the view-model instance map, used in place of a
 * Class key.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FundingAccountVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference that keeps the shrinker from removing FundingAccountVm while only its name is
   * used.
   */
  @KeepFieldType
  static FundingAccountVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.FundingAccountVm";
}
