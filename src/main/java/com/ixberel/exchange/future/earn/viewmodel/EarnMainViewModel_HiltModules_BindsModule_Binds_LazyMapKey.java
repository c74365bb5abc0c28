package com.ixberel.exchange.future.earn.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class that will be used as a lazy key in the map of ViewModels.
 */
@IdentifierNameString
@DaggerGenerated
public final class EarnMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * An identifier-safe identifier key to use in code for this class.
   */
  public static final int identifierKey = 0;
}
