package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker class whose name identifies the PerpetualMainVm entry of the binding module.
 */
@DaggerGenerated
@IdentifierNameString
public final class PerpetualMainVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
