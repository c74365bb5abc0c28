/*
 * Stores the fully qualified name of FavoriteListVm as its lazy class key string. A typed field is
 * marked so the class is kept.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FavoriteListVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FavoriteListVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListVm";
}
