/*
 * Holds the class-name string behind KeyModule's lazy map key. lazyClassKeyName must match
 * MainActivityViewModle's fully qualified name, and keepFieldType keeps that class referenced
 * alongside it.
 */
package com.ixberel.exchange.main.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainActivityViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle";
}
