/*
 * Gives Hilt LoginViewModle's class name as a string map key; the annotations keep the field type
 * and the name in step with the class after shrinking.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoginViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LoginViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle";
}
