package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazy map binding; the key is zero.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProjectTransferHistoryVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
