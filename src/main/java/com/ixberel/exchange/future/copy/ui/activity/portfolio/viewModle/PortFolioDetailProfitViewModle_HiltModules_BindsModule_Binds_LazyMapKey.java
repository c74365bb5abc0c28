/*
 * Holds the full name of PortFolioDetailProfitViewModle as a string map key, so the view model map
 * can be keyed by name without loading the class itself at lookup time.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PortFolioDetailProfitViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PortFolioDetailProfitViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortFolioDetailProfitViewModle";
}
