/*
 * Dagger-generated companion of the BindsModule lazy class key. It holds TrustedDeviceListVm's
 * qualified name as a string beside a KeepFieldType field of that type.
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
public final class TrustedDeviceListVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TrustedDeviceListVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceListVm";
}
