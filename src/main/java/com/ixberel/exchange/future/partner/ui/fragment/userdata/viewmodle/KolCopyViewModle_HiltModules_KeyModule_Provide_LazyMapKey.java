/*
 * Names KolCopyViewModle as a lazy map key for the key module: lazyClassKeyName holds its class
 * name, renamed with the class when shrunk, and keepFieldType keeps it.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class KolCopyViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static KolCopyViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.KolCopyViewModle";
}
