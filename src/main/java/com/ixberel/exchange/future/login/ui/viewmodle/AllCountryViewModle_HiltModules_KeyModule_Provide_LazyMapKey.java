/*
 * Holds the class-name string that keys the KeyModule key-set entry; the field marked
 * @KeepFieldType keeps AllCountryViewModle referenced so the named class survives shrinking.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AllCountryViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AllCountryViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle";
}
