/*
 * Stores VerifyPasskeyViewModel's fully qualified name as the binds map key, with a kept field of
 * that type.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VerifyPasskeyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VerifyPasskeyViewModel keepFieldType;

  /**
   * Keys are matched by this string, so it must equal the class's real name.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyPasskeyViewModel";
}
