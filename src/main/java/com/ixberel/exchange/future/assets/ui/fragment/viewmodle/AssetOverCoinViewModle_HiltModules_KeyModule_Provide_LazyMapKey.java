/*
 * Gives AssetOverCoinViewModle's fully qualified name as a string key for Dagger's lazy
 * class-keyed map.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AssetOverCoinViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AssetOverCoinViewModle keepFieldType;

  /**
   * Package plus simple name of the field type above.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetOverCoinViewModle";
}
