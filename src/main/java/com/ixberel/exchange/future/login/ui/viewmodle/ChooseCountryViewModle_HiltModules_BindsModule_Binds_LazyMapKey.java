/*
 * Stores the qualified name of ChooseCountryViewModle for the BindsModule map key; the declared
 * type of the @KeepFieldType field keeps that class from being stripped.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChooseCountryViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChooseCountryViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle";
}
