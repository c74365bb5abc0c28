/*
 * Holds FloatMarketViewModel's fully qualified name as the string key of its KeyModule map entry;
 * keepFieldType keeps that class type referenced.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FloatMarketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FloatMarketViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.set.ui.viewmodle.FloatMarketViewModel";
}
