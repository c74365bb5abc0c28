/*
 * Holds OrderBookViewModle's fully qualified name as the lazy class key of its Binds view-model
 * map entry, so the key needs no loaded class.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OrderBookViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OrderBookViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.market.ui.viewmodle.OrderBookViewModle";
}
