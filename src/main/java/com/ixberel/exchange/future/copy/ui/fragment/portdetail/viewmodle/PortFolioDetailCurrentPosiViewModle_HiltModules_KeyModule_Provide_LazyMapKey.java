/*
 * Holds the full class name of PortFolioDetailCurrentPosiViewModle as a string key for Dagger's
 * lazily loaded class-keyed map.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PortFolioDetailCurrentPosiViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PortFolioDetailCurrentPosiViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.PortFolioDetailCurrentPosiViewModle";
}
