/*
 * Dagger-generated companion for a lazy class key. It holds SecuritySettingsVm's qualified name as
 * a string alongside a KeepFieldType field typed as that class.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecuritySettingsVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SecuritySettingsVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.SecuritySettingsVm";
}
