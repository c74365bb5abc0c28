/*
 * Name-string key for PerpetualPositionListVm's entry in the view-model instance map, used in
 * place of a Class key.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PerpetualPositionListVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A typed reference that stops the shrinker from dropping PerpetualPositionListVm while only its
   * name is used.
   */
  @KeepFieldType
  static PerpetualPositionListVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualPositionListVm";
}
