package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker constant that ties the BindsModule map entry to HomePageVm.
 */
@DaggerGenerated
@IdentifierNameString
public final class HomePageVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
