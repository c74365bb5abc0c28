/*
 * Supplies the class name of TrustedevicesViewModel as a lazy map key for Hilt's view-model
 * bindings.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TrustedevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field's type keeps the named class in the build, so the key string still resolves.
   */
  @KeepFieldType
  static TrustedevicesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.TrustedevicesViewModel";
}
