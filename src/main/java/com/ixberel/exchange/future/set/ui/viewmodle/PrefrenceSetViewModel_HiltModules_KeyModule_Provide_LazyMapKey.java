/*
 * Stores the same PrefrenceSetViewModel class name as the key string for the key-module side, with
 * a typed field so shrinking keeps the class the string names.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PrefrenceSetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PrefrenceSetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.set.ui.viewmodle.PrefrenceSetViewModel";
}
