/*
 * Holds the fully qualified class name standing for PerpOrdersFilterViewModel as the lazy map key
 * of BindsModule.binds; it must match the class's real name.
 */
package com.ixberel.exchange.widget.popwindows.filterorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PerpOrdersFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PerpOrdersFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel";
}
