/*
 * Supplies the class name of ThirdPartyManagerViewModel as a lazy map key for Hilt's view-model
 * bindings.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ThirdPartyManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field's type keeps the named class in the build, so the key string still points at a real
   * class.
   */
  @KeepFieldType
  static ThirdPartyManagerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.ThirdPartyManagerViewModel";
}
