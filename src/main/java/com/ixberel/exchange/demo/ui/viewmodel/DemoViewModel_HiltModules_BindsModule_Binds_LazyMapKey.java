/*
 * Stores DemoViewModel's fully qualified class name as the string key for the BindsModule map
 * entry, next to a field typed as that class.
 */
package com.ixberel.exchange.demo.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DemoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DemoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.demo.ui.viewmodel.DemoViewModel";
}
