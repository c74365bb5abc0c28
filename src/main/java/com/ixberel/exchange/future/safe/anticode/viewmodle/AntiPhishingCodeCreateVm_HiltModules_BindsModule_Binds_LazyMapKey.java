/*
 * Holds AntiPhishingCodeCreateVm's fully qualified name for the BindsModule's lazy class map key,
 * next to a typed static field that refers to the class.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AntiPhishingCodeCreateVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AntiPhishingCodeCreateVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeCreateVm";
}
