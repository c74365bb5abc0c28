/*
 * Gives Hilt GoogleChooseCountryViewModle's class name as a string map key; the annotations keep
 * the field type and the name in step with the class after shrinking.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GoogleChooseCountryViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GoogleChooseCountryViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle";
}
