/*
 * Holds the full class name of PortFolioDetailDepoWithDrawViewModle as a string key for Dagger's
 * lazily loaded class-keyed map.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PortFolioDetailDepoWithDrawViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PortFolioDetailDepoWithDrawViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.PortFolioDetailDepoWithDrawViewModle";
}
