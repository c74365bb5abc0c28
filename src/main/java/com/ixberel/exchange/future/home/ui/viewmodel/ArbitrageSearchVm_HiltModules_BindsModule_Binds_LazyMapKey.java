/*
 * Holds the class name used as the string key for the BindsModule map entry, so the class is not
 * loaded merely to form the key.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArbitrageSearchVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Ties the key string to ArbitrageSearchVm so renaming tools keep the name and the class in
   * step.
   */
  @KeepFieldType
  static ArbitrageSearchVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.home.ui.viewmodel.ArbitrageSearchVm";
}
