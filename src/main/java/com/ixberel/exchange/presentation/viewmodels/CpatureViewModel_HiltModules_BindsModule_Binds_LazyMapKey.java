/*
 * Keeps the fully qualified class name used as the lazy class key for the BindsModule binding,
 * with a field that keeps the class referenced.
 */
package com.ixberel.exchange.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CpatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CpatureViewModel keepFieldType;

  /**
   * Must equal the class's full name, since the key is resolved from it.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.presentation.viewmodels.CpatureViewModel";

  private CpatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
