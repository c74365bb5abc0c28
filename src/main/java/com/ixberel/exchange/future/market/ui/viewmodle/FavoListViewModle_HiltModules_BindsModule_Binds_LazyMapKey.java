/*
 * Holds FavoListViewModle's full class name as a string key beside a field typed with that class.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavoListViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only the declared type counts; it ties this key to the view model.
   */
  @KeepFieldType
  static FavoListViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.market.ui.viewmodle.FavoListViewModle";
}
