/*
 * Supplies SafeSetViewModel's class name as a lazy map key for Hilt's view-model bindings.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SafeSetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field's type keeps the named class in the build, so the key still resolves.
   */
  @KeepFieldType
  static SafeSetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetViewModel";
}
