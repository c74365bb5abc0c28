/*
 * Holds TransactionHistoryVm's fully qualified name as the lazy class key string, plus a typed
 * field that ties this key to that class.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionHistoryVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TransactionHistoryVm keepFieldType;

  /**
   * Must equal the view model's real class name, so moving or renaming TransactionHistoryVm
   * requires changing this string as well.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryVm";
}
