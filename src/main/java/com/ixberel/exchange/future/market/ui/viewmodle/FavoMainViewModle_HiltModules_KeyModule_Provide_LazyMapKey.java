/*
 * Holds FavoMainViewModle's fully qualified name as the lazy class key of its key-set Provide
 * entry; the string must stay equal to the class's real name.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavoMainViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FavoMainViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.market.ui.viewmodle.FavoMainViewModle";
}
