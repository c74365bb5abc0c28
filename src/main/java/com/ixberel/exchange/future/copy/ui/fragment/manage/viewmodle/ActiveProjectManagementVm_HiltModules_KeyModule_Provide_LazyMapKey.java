package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the map key index zero for the key module entry.
 */
@IdentifierNameString
@DaggerGenerated
public final class ActiveProjectManagementVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int index = 0;
}
