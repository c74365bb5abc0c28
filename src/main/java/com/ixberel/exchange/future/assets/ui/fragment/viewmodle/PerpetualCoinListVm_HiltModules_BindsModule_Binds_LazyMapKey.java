/*
 * Name-string key for PerpetualCoinListVm's entry in the view-model instance map, used instead of
 * a Class key.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PerpetualCoinListVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field exists only so that the shrinker keeps PerpetualCoinListVm.
   */
  @KeepFieldType
  static PerpetualCoinListVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm";
}
