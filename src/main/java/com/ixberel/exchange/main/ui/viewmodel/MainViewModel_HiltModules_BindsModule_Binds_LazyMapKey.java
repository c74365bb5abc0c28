/*
 * Pairs MainViewModel's fully qualified class name, held as a string, with a static field of type
 * MainViewModel.
 */
package com.ixberel.exchange.main.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.main.ui.viewmodel.MainViewModel";
}
