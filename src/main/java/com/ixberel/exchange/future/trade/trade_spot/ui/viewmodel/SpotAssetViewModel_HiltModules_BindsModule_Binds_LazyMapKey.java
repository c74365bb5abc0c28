/*
 * Holds the lazy class key for the ViewModel-map binding by name: the string spells out
 * SpotAssetViewModel's full class name so the key can be resolved, and the typed field keeps that
 * class referenced.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpotAssetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SpotAssetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel";
}
