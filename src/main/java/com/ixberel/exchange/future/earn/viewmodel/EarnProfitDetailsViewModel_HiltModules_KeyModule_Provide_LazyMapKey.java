package com.ixberel.exchange.future.earn.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class that will be used as a lazy key in the map of ViewModels.
 */
@IdentifierNameString
@DaggerGenerated
public final class EarnProfitDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EarnProfitDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.earn.viewmodel.EarnProfitDetailsViewModel";
}
