/*
 * Holds the class-name key for PartnerMainVm's key-set entry; it names the same class as the
 * binds-side key.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PartnerMainVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PartnerMainVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerMainVm";
}
