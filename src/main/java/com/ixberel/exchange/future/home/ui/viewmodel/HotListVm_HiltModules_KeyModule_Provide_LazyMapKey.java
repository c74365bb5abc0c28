package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker constant that ties the KeyModule map entry to HotListVm.
 */
@DaggerGenerated
@IdentifierNameString
public final class HotListVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
