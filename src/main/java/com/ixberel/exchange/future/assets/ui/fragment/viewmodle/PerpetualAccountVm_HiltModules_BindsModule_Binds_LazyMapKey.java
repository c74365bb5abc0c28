/*
 * Name-string key for PerpetualAccountVm's entry in the view-model instance map, standing in for a
 * Class key.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PerpetualAccountVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field whose only job is to keep PerpetualAccountVm from being removed by the shrinker.
   */
  @KeepFieldType
  static PerpetualAccountVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualAccountVm";
}
