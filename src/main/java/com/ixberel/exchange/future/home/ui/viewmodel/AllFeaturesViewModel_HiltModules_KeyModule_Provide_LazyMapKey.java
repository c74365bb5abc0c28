package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker constant that ties the KeyModule map entry to AllFeaturesViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class AllFeaturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
