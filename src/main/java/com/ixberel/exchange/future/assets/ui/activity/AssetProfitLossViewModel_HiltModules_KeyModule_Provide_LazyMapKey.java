/*
 * Keeps the view model's fully qualified class name as a string map key, with the typed static
 * field tying that string to the class it names.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** Lazy map key of the view model key provider. */
@DaggerGenerated
@IdentifierNameString
public final class AssetProfitLossViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AssetProfitLossViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.activity.AssetProfitLossViewModel";
}
