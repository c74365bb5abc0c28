/*
 * Dagger-generated companion of the KeyModule lazy class key. It pairs ThirdPartyBindingVm's
 * qualified name, stored as a string, with a KeepFieldType field of that type.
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
public final class ThirdPartyBindingVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ThirdPartyBindingVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.ThirdPartyBindingVm";
}
