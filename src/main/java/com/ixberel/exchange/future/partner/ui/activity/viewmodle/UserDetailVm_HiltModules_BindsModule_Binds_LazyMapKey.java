/*
 * Holds UserDetailVm's full class name as the lazy map key for the binds entry, with a typed
 * static field that keeps the class referenced.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UserDetailVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UserDetailVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.partner.ui.activity.viewmodle.UserDetailVm";
}
