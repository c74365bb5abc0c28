/*
 * Pairs MyHoldingsViewModel with a string key holding its fully qualified class name, so the key
 * set can refer to the class by name.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MyHoldingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MyHoldingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.earn.viewmodel.MyHoldingsViewModel";
}
