/*
 * String key naming PasswordSetupVm for the KeyModule entry; it equals the BindsModule string, so
 * both maps share one key.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PasswordSetupVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PasswordSetupVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupVm";
}
