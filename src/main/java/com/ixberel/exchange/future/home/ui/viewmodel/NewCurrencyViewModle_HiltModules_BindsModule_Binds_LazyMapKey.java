/*
 * Holds NewCurrencyViewModle's fully qualified name as a string key, beside a @KeepFieldType
 * static field whose type is that same class.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NewCurrencyViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NewCurrencyViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.home.ui.viewmodel.NewCurrencyViewModle";
}
