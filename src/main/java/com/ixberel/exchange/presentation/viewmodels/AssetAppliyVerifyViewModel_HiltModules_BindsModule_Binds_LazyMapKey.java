/*
 * Holds the fully qualified class name used as the lazy class key of the BindsModule binding, plus
 * a typed field that keeps the class referenced.
 */
package com.ixberel.exchange.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AssetAppliyVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AssetAppliyVerifyViewModel keepFieldType;

  /**
   * Must equal the class's full name, because the key is resolved from this string.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.presentation.viewmodels.AssetAppliyVerifyViewModel";

  private AssetAppliyVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
