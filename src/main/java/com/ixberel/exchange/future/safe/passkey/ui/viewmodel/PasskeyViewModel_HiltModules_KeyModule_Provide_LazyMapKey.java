/*
 * Carries the class name used as the lazy map key for the key-module entry.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PasskeyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PasskeyViewModel keepFieldType;

  /**
   * Must equal PasskeyViewModel's fully qualified name, or the key will not match.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel";
}
