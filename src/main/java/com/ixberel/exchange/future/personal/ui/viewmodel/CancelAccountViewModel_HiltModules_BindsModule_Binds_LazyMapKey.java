/*
 * Supplies the class name of CancelAccountViewModel as a lazy map key for Hilt's view-model
 * bindings.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CancelAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field's type keeps the named class in the build, so the key string still resolves.
   */
  @KeepFieldType
  static CancelAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.CancelAccountViewModel";
}
