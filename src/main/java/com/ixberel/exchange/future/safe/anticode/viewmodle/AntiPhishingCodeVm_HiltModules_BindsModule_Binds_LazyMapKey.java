/*
 * Holds AntiPhishingCodeVm's fully qualified name for the BindsModule's lazy class map key, next
 * to a typed static field that refers to the class.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AntiPhishingCodeVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AntiPhishingCodeVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm";
}
