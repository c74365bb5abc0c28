/*
 * Names KolPartnerComViewModle as a lazy map key for the binds module: the string follows the
 * class through any shrinker rename, and keepFieldType keeps the class.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class KolPartnerComViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static KolPartnerComViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.KolPartnerComViewModle";
}
